/*
 * Reads the broadcast's uri, currentTime and duration extras, turns them into a media item and
 * Durations, and dispatches them on the shared NotificationCenter.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.downloads.MediaPlaybackFinishedNotification
import app.downloads.NotificationCenter
import com.peldavo.nplayer.sdk.extensions.toMediaItem
import java.time.Duration

/** Hands the SDK's ACTION_PLAYBACK_FINISHED broadcast on to the app as a MEDIA_PLAYBACK_FINISHED notification. */
class PlaybackFinishedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without a uri extra is dropped and nothing is dispatched.
        val uri = intent.getStringExtra("uri") ?: return
        // A missing currentTime counts as 0 ms, while duration stays null unless the extra is
        // present, so an explicit 0 is kept apart from unknown.
        NotificationCenter.sharedInstance().dispatch(
            MediaPlaybackFinishedNotification(
                Uri.parse(uri).toMediaItem(),
                Duration.ofMillis(intent.getLongExtra("currentTime", 0)),
                if (intent.hasExtra("duration")) Duration.ofMillis(intent.getLongExtra("duration", 0)) else null,
            )
        )
    }
}

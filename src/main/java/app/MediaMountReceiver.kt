package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.downloads.NotificationCenter
import app.downloads.Notification

/** Hands the system's media mounted and unmounted broadcasts on to the app as EXTERNAL_STORAGE_(UN)MOUNTED notifications. */
class MediaMountReceiver : BroadcastReceiver() {
    /**
     * Dispatches on the thread that runs onReceive, which is the main thread unless the receiver
     * was registered with a handler.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Every action other than ACTION_MEDIA_MOUNTED counts as unmounted.
        val mounted = intent.action == Intent.ACTION_MEDIA_MOUNTED
        NotificationCenter.sharedInstance().dispatch(ExternalStorageNotification(mounted))
    }
}

/** A storage volume was mounted or unmounted. */
class ExternalStorageNotification(val mounted: Boolean) : Notification {
    override fun getName() =
        if (mounted) "com.peldavo.nplayer.sdk.notification.EXTERNAL_STORAGE_MOUNTED" else "com.peldavo.nplayer.sdk.notification.EXTERNAL_STORAGE_UNMOUNTED"
}

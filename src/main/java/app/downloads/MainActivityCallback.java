/*
 * Single-argument callback for MainActivity, with the branch chosen by mode. Mode 0 takes a number
 * and passes it to the activity's downloadStatus.update. Any other mode takes a
 * MediaPlaybackFinishedNotification; if the finished media item carries a return URL, it opens
 * that URL in a viewer activity.
 */
package app.downloads;

import android.content.Intent;
import android.provider.Browser;
import android.util.Log;

import com.peldavo.nplayer.sdk.extensions.MediaItemKt;
import com.peldavo.playnplay.agent.MainActivity;

import kotlin.Unit;
import w6.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityCallback extends Lambda<Object> implements Function1 {
    public final MainActivity activity;
    /**
     * 0 means the argument is an int download status. Any other value means the argument is a
     * playback-finished notification.
     */
    public final int mode;

    public MainActivityCallback(MainActivity mainActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                this.activity.downloadStatus.update(iIntValue);
                return Unit.INSTANCE;
            default:
                MediaPlaybackFinishedNotification notification = (MediaPlaybackFinishedNotification) obj;
                Intrinsics.checkNotNullParameter(notification, "notification");
                androidx.media3.common.MediaItem mediaItem = notification.mediaItem;
                // Items without a return URL end the branch with nothing opened.
                if (MediaItemKt.getReturnUrl(mediaItem) != null) {
                    MainActivity mainActivity = this.activity;
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, MediaItemKt.getReturnUrl(mediaItem));
                        // Tagging the Intent with this package name through
                        // Browser.EXTRA_APPLICATION_ID lets a browser tie the opened page to this
                        // app.
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, mainActivity.getPackageName());
                        mainActivity.startActivity(intent);
                    } catch (Exception e) {
                        // Failures to start the activity, such as no app able to handle the URL,
                        // are logged under the "MainActivity" tag and not thrown, so the callback
                        // always returns Unit.
                        Log.e("MainActivity", String.valueOf(e));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Cleanup handle returned from a disposable effect. It holds the callbacks subscribed to the
 * notification center for permission results, finished playback, and external storage mount and
 * unmount, plus a list of file observers. dispose unsubscribes each callback by notification name
 * and stops every observer.
 */
package app.downloads;

import android.os.FileObserver;

import androidx.compose.runtime.DisposableEffectResult;

import callbacks.NotificationListener;
import common.CommonUtils;
import composition.PermissionResultListener;
import kotlin.Lazy;
import w6.Function1;

import java.util.ArrayList;
import java.util.List;

public final class StorageEventRegistration implements DisposableEffectResult
{
    public final Function1 permissionCallback;
    
    public final Function1 playbackFinishedCallback;
    
    /**
     * A single callback serves both storage mounted and unmounted, so it is removed under both
     * names.
     */
    public final Function1 storageCallback;
    
    /**
     * The list is not cleared on dispose, so disposing twice calls stopWatching on the same
     * observers again.
     */
    public final List fileObservers;
    
    public StorageEventRegistration(final PermissionResultListener permissionCallback, final NotificationListener playbackFinishedCallback, final NotificationListener storageCallback, final ArrayList fileObservers) {
        super();
        this.permissionCallback = permissionCallback;
        this.playbackFinishedCallback = playbackFinishedCallback;
        this.storageCallback = storageCallback;
        this.fileObservers = fileObservers;
    }
    
    // Unregisters all notification callbacks and stops the file observers.
    @Override
    public final void dispose() {
        final Lazy sharedLazy = NotificationCenter.sharedInstance;
        // Unsubscription goes by name plus callback, so each name must match the one its callback
        // was subscribed under for it to be removed.
        CommonUtils.getSharedInstance().unsubscribe("com.peldavo.nplayer.sdk.notification.PERMISSION_RESULT", this.permissionCallback);
        CommonUtils.getSharedInstance().unsubscribe("com.peldavo.nplayer.sdk.notification.MEDIA_PLAYBACK_FINISHED", this.playbackFinishedCallback);
        final NotificationCenter center = CommonUtils.getSharedInstance();
        final Function1 storageCallback = this.storageCallback;
        center.unsubscribe("com.peldavo.nplayer.sdk.notification.EXTERNAL_STORAGE_MOUNTED", storageCallback);
        CommonUtils.getSharedInstance().unsubscribe("com.peldavo.nplayer.sdk.notification.EXTERNAL_STORAGE_UNMOUNTED", storageCallback);
        // The cast expects FileObserver elements; any other element throws ClassCastException and
        // leaves the observers after it still watching.
        for (final FileObserver fileObserver : (List<FileObserver>)this.fileObservers) {
            fileObserver.stopWatching();
        }
    }
}

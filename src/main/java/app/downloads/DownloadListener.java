/*
 * Adapts the SDK's DownloadManager listener callbacks to four values supplied by the caller: two
 * state holders and two callbacks. Add and remove events write refreshSignal and hasItems, then
 * call onChanged. Progress events only forward the item to onProgress, and status events only call
 * onChanged.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.DownloadItem;
import com.peldavo.nplayer.sdk.DownloadManager;

public final class DownloadListener implements DownloadManager.Listener {
    public final w6.a_2 onChanged;
    public final V.Y_2 refreshSignal;
    public final V.Y_2 hasItems;
    public final w6.c_2 onProgress;

    public DownloadListener(w6.a_2 onChanged, V.Y_2 refreshSignal, V.Y_2 hasItems, w6.c_2 onProgress) {
        this.onChanged = onChanged;
        this.refreshSignal = refreshSignal;
        this.hasItems = hasItems;
        this.onProgress = onProgress;
    }

    @Override // com.peldavo.nplayer.sdk.DownloadManager.Listener
    public final void onItemAdded(DownloadItem downloadItem) {
        x6.j_2.f(downloadItem, "item");
        k6.u empty = k6.u.a;
        this.refreshSignal.setValue(empty);
        Boolean bool = Boolean.FALSE;
        this.hasItems.setValue(bool);
        this.onChanged.invoke();
    }

    @Override // com.peldavo.nplayer.sdk.DownloadManager.Listener
    public final void onItemRemoved(DownloadItem downloadItem) {
        x6.j_2.f(downloadItem, "item");
        k6.u empty = k6.u.a;
        this.refreshSignal.setValue(empty);
        Boolean bool = Boolean.FALSE;
        this.hasItems.setValue(bool);
        this.onChanged.invoke();
    }

    @Override // com.peldavo.nplayer.sdk.DownloadManager.Listener
    public final void onProgressUpdated(DownloadItem downloadItem) {
        x6.j_2.f(downloadItem, "item");
        // Progress updates leave refreshSignal, hasItems and onChanged untouched and pass the item
        // itself on.
        this.onProgress.invoke(downloadItem);
    }

    @Override // com.peldavo.nplayer.sdk.DownloadManager.Listener
    public final void onStatusChanged(DownloadItem downloadItem) {
        // A status change writes neither state; only the callback runs.
        x6.j_2.f(downloadItem, "item");
        this.onChanged.invoke();
    }
}

/*
 * Each time invoke runs, it builds a DownloadListener from the four captured values and registers
 * it with the shared DownloadManager. It then returns a G.o_2 built from that same listener and 5.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.DownloadManager;

public final class DownloadListenerEffect extends x6.k_2 implements w6.c_2 {
    public final w6.a_2 onChanged;
    public final V.Y_2 refreshSignal;
    public final V.Y_2 hasItems;
    public final w6.c_2 onProgress;

    public DownloadListenerEffect(w6.a_2 onChanged, V.Y_2 refreshSignal, V.Y_2 hasItems, w6.c_2 onProgress) {
        super(1);
        this.onChanged = onChanged;
        this.refreshSignal = refreshSignal;
        this.hasItems = hasItems;
        this.onProgress = onProgress;
    }

    @Override // w6.c_2
    public final Object invoke(Object obj) {
        x6.j_2.f((V.I_2) obj, "$this$DisposableEffect");
        // A new listener is made on every call, so two calls add two separate listeners, and each
        // one calls onChanged on every event.
        DownloadListener downloadListener = new DownloadListener(this.onChanged, this.refreshSignal, this.hasItems, this.onProgress);
        DownloadManager.Companion.getShared().addListener(downloadListener);
        return new G.o_2(downloadListener, 5);
    }
}

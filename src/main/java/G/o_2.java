package G;

import androidx.compose.runtime.DisposableEffectResult;

import com.peldavo.nplayer.sdk.DownloadManager;

/** The downloads screen's effect result: leaving the composition removes its download listener. */
public final class o_2 implements DisposableEffectResult {
    public final DownloadManager.Listener listener;

    public o_2(DownloadManager.Listener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // Compose calls this when the effect leaves the composition; it removes this listener from
        // the shared DownloadManager.
        DownloadManager.Companion.getShared().removeListener(listener);
    }
}

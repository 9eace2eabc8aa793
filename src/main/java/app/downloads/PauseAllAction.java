/*
 * Menu callback that asks the shared DownloadManager to pause all downloads and then sets the
 * captured dialog flag to false. The downloads menu remembers an instance and rebuilds it when
 * that state changes.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;

import com.peldavo.nplayer.sdk.DownloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.ComposeUtils;

public final class PauseAllAction extends Lambda implements Function0 {
    /**
     * Flag cleared after pausing; the downloads menu passes its secondary state here.
     */
    public final MutableState dialogState;
    
    public PauseAllAction(final MutableState dialogState) {
        super(0);
        this.dialogState = dialogState;
    }
    
    @Override
    public final Object invoke() {
        DownloadManager.Companion.getShared().pauseAll();
        ComposeUtils.setFlag(this.dialogState, false);
        return Unit.INSTANCE;
    }
}

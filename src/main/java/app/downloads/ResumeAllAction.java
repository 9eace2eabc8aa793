/*
 * Menu callback that asks the shared DownloadManager to resume all downloads and then sets the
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

public final class ResumeAllAction extends Lambda implements Function0 {
    /**
     * Flag cleared after resuming; the downloads menu passes its secondary state here.
     */
    public final MutableState dialogState;
    
    public ResumeAllAction(final MutableState dialogState) {
        super(0);
        this.dialogState = dialogState;
    }
    
    @Override
    public final Object invoke() {
        DownloadManager.Companion.getShared().resumeAll();
        ComposeUtils.setFlag(this.dialogState, false);
        return Unit.INSTANCE;
    }
}

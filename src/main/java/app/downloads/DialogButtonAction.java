/*
 * Click handler for an alert dialog's buttons. Index 0 runs the state's onConfirm, and any other
 * index runs onDismiss. Either way it then sets the activity's dialogState to null, which clears
 * the dialog.
 */
package app.downloads;

import com.peldavo.playnplay.agent.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogButtonAction extends Lambda implements Function0 {
    public final AlertDialogState dialogState;
    public final int index;
    public final MainActivity activity;

    public DialogButtonAction(AlertDialogState alertDialogState, MainActivity mainActivity, int index) {
        super(0);
        this.index = index;
        this.dialogState = alertDialogState;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.dialogState.onConfirm.invoke();
                // The callback runs first; if it throws, this line is not reached and the dialog
                // state stays set.
                this.activity.dialogState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.dialogState.onDismiss.invoke();
                this.activity.dialogState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Dispatches dialog button presses by a kind fixed at construction: 0 and 1 pass the dialog and
 * button index to two static BookmarkDialogFragment handlers, and any other kind only dismisses
 * the dialog.
 */
package app.clicklisteners;

import android.content.DialogInterface;

import com.peldavo.nplayer.sdk.dialog.BookmarkDialogFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BookmarkDialogFragment.dismissAlert(dialogInterface, i);
                return;
            case 1:
                BookmarkDialogFragment.dismissDialog(dialogInterface, i);
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}

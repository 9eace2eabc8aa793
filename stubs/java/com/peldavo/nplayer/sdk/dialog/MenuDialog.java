package com.peldavo.nplayer.sdk.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the player's overflow menu, src/main/java/com/peldavo/nplayer/sdk/dialog/MenuDialog.java,
 * which stays out of the build until the menu's issue (issue 10): the control view builds it. It
 * shows an empty dialog and reports its dismissal. Delete this file when the real one comes in.
 */
public final class MenuDialog extends DialogFragment {
    private DialogInterface.OnDismissListener onDismissListener;

    public final void addMenuItem(String title, Function0 onClick) {
    }

    public final void show(FragmentManager fragmentManager, View anchor) {
        show(fragmentManager, "MenuDialog");
    }

    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}

package com.peldavo.nplayer.sdk.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.Player;

/**
 * Stand-in for the bookmark dialog, src/main/java/com/peldavo/nplayer/sdk/dialog/BookmarkDialogFragment.kt,
 * which stays out of the build until the menu's issue (issue 10): BookmarkMenuAction opens it. It
 * shows an empty dialog. Delete this file when the real one comes in.
 */
public final class BookmarkDialogFragment extends DialogFragment {
    public BookmarkDialogFragment(Player player) {
    }

    public final void show(FragmentManager fragmentManager) {
        show(fragmentManager, "BookmarkDialogFragment");
    }
}

package com.peldavo.nplayer.sdk.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.peldavo.nplayer.sdk.MediaPlayer;

/**
 * Stand-in for the playlist dialog, src/main/java/com/peldavo/nplayer/sdk/dialog/PlaylistDialogFragment.java,
 * which stays out of the build until the menu's issue (issue 10): PlaylistMenuAction opens it. It
 * shows an empty dialog. Delete this file when the real one comes in.
 */
public final class PlaylistDialogFragment extends DialogFragment {
    public PlaylistDialogFragment(MediaPlayer player) {
    }

    public final void show(FragmentManager fragmentManager) {
        show(fragmentManager, "PlaylistDialogFragment");
    }
}

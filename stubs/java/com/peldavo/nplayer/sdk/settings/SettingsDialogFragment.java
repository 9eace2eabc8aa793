package com.peldavo.nplayer.sdk.settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the settings dialog, src/main/java/com/peldavo/nplayer/sdk/settings/SettingsDialogFragment.java,
 * which stays out of the build until the settings dialog's issue (issue 10): the player view
 * opens it. It shows an empty dialog. Delete this file when the real one comes in.
 */
public final class SettingsDialogFragment extends DialogFragment {
    public SettingsDialogFragment(SettingsArgs args) {
    }

    public final void show(FragmentManager manager) {
        show(manager, "SettingsDialogFragment");
    }
}

package com.peldavo.nplayer.sdk.settings;

import com.peldavo.nplayer.sdk.MediaPlayerView;

/**
 * Stand-in for the settings pages' argument (a missing class that the settings dialog's issue,
 * issue 10, writes): the player view hands itself to the settings dialog. Delete this file then.
 */
public final class SettingsArgs {
    public SettingsArgs(MediaPlayerView playerView) {
    }
}

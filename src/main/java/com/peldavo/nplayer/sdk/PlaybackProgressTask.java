/*
 * A no-argument Kotlin function object. When invoked, it finds the player through the listener's
 * weak reference and hands the player's current source URI to the shared DRM agent, along with an
 * error handler tied to that listener and player.
 */
package com.peldavo.nplayer.sdk;

import android.net.Uri;

/**
 * Reports the playback progress of the current source to the DRM agent.
 */
public final class PlaybackProgressTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MediaSessionPlayerComponentListener listener;

    public PlaybackProgressTask(MediaSessionPlayerComponentListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PlayerWrapper playerWrapper = (PlayerWrapper) this.listener.playerRef.get();
        if (playerWrapper != null) {
            MediaSessionPlayerComponentListener mediaSessionPlayer$ComponentListener = this.listener;
            Uri currentSrc = playerWrapper.innerPlayer.getCurrentSrc();
            // Nothing is sent when the player has been collected or has no current source, and
            // Unit is returned either way.
            if (currentSrc != null) {
                DrmAgent.Companion.getShared().notifyPlaybackProgress(currentSrc, new NotifyProgressErrorHandler(mediaSessionPlayer$ComponentListener, playerWrapper));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

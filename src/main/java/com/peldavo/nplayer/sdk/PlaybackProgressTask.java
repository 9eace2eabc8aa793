package com.peldavo.nplayer.sdk;

import android.net.Uri;

/**
 * Reports the playback progress of the current source to the DRM agent.
 */
public final class PlaybackProgressTask extends x6.k_2 implements w6.a_2 {
    public final MediaSessionPlayer$ComponentListener listener;

    public PlaybackProgressTask(MediaSessionPlayer$ComponentListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override // w6.a_2
    public final Object invoke() {
        // The player is held weakly; once it has been collected there is no source to report and
        // nothing is sent.
        PlayerWrapper playerWrapper = (PlayerWrapper) this.listener.playerRef.get();
        if (playerWrapper != null) {
            MediaSessionPlayer$ComponentListener mediaSessionPlayer$ComponentListener = this.listener;
            Uri currentSrc = playerWrapper.innerPlayer.getCurrentSrc();
            // With no current source nothing is reported, since the agent call needs a URI.
            if (currentSrc != null) {
                DrmAgent.Companion.getShared().notifyPlaybackProgress(currentSrc, new NotifyProgressErrorHandler(mediaSessionPlayer$ComponentListener, playerWrapper));
            }
        }
        return j6.u.a;
    }
}

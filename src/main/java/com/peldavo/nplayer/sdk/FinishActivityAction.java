/*
 * Wraps a no-argument callback that finishes the held activity; MediaPlayerReadyAction registers
 * it as the player's Ended handler, so the screen closes when playback ends.
 */
package com.peldavo.nplayer.sdk;

import j6.u;
import w6.a_2;
import x6.k_2;

public final class FinishActivityAction extends k_2 implements a_2 {
    public final MediaPlayerActivity activity;

    public FinishActivityAction(MediaPlayerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return u.a;
    }
}

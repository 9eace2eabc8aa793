/*
 * Asks the player view to continue a press by one second per invocation: minus one second for
 * Back, plus one second otherwise.
 */
package com.peldavo.nplayer.sdk;

import java.time.Duration;

public final class ContinuePressAction extends x6.k_2 implements w6.a_2 {
    public final SeekDirection action;
    public final MediaPlayerView view;

    public ContinuePressAction(MediaPlayerView view, SeekDirection action) {
        super(0);
        this.action = action;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // A null direction also gives plus one second.
        Duration duration = Duration.ofSeconds(action == SeekDirection.Back ? -1L : 1L);
        view.continuePress(duration);
        return j6.u.a;
    }
}

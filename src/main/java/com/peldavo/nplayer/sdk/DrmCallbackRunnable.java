/*
 * Runnable that carries a callback, a DrmAgent and a URI and, when run, passes them to one of two
 * static DrmAgent methods.
 */
package com.peldavo.nplayer.sdk;

import android.net.Uri;

import w6.Function1;

public final class DrmCallbackRunnable implements Runnable {
    public final int mode;
    public final Function1 callback;
    public final DrmAgent agent;
    public final Uri uri;

    /**
     * Mode 0 runs invokeCallbackAsync; any other value, not only 1, runs
     * notifyPlaybackProgressAsync. The fields are final, so one instance repeats the same task
     * each time it runs.
     */
    public DrmCallbackRunnable(Function1 callback, DrmAgent drmAgent, Uri uri, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.agent = drmAgent;
        this.uri = uri;
    }

    // The mode selects which DrmAgent task this runnable performs.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DrmAgent.invokeCallbackAsync(this.callback, this.agent, this.uri);
                return;
            default:
                DrmAgent.notifyPlaybackProgressAsync(this.callback, this.agent, this.uri);
                return;
        }
    }
}

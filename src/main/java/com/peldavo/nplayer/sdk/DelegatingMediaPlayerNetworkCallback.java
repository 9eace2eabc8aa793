/*
 * Watches network changes and enforces the player's network rule. When the active network's
 * metered state changes and the player no longer allows network use, it pauses the player and
 * reports a no-cellular-access error. The available, capabilities-changed and lost callbacks all
 * re-run the same check.
 */
package com.peldavo.nplayer.sdk;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Objects;

public final class DelegatingMediaPlayerNetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Null until the first check, and null whenever the player has no ConnectivityManager.
     * Callbacks that find the same state as before do nothing.
     */
    public Boolean metered;
    public final DelegatingMediaPlayer player;

    public DelegatingMediaPlayerNetworkCallback(DelegatingMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onAvailable(Network network) {
        checkMetered();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        checkMetered();
    }

    @Override
    public void onLost(Network network) {
        checkMetered();
    }

    public static final void notifyNoCellularAccess(DelegatingMediaPlayer delegatingMediaPlayer) {
        delegatingMediaPlayer.innerPlayer.pause();
        NoCellularAccessException exception = new NoCellularAccessException();
        delegatingMediaPlayer.playerError = exception;
        delegatingMediaPlayer.eventDispatcher.dispatchError(exception);
    }

    public final void checkMetered() {
        Boolean bool = this.metered;
        ConnectivityManager connectivityManager = this.player.connectivityManager;
        if (!Objects.equals(bool, connectivityManager != null ? Boolean.valueOf(connectivityManager.isActiveNetworkMetered()) : null)) {
            ConnectivityManager connectivityManager2 = this.player.connectivityManager;
            this.metered = connectivityManager2 != null ? Boolean.valueOf(connectivityManager2.isActiveNetworkMetered()) : null;
            // The error path runs through the player's handler, not on the thread that delivers
            // the network callback.
            if (!this.player.isNetworkAllowed()) {
                final DelegatingMediaPlayer delegatingMediaPlayer = this.player;
                delegatingMediaPlayer.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DelegatingMediaPlayerNetworkCallback.notifyNoCellularAccess(delegatingMediaPlayer);
                    }
                });
            }
        }
    }
}

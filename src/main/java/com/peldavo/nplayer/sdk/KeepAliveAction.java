/*
 * Each invocation asks the shared DrmAgent to keep the session for the player's current source
 * alive, passing a KeepAliveErrorHandler for the outcome. Nothing happens when the player
 * reference is empty or the player has no current source.
 */
package com.peldavo.nplayer.sdk;

import android.net.Uri;

public final class KeepAliveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MediaSessionPlayerComponentListener listener;

    public KeepAliveAction(MediaSessionPlayerComponentListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        PlayerWrapper player = (PlayerWrapper) listener.playerRef.get();
        if (player != null) {
            Uri currentSrc = player.innerPlayer.getCurrentSrc();
            if (currentSrc != null) {
                DrmAgent.Companion.getShared().keepAliveSession(
                        currentSrc,
                        new KeepAliveErrorHandler(listener, player)
                );
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

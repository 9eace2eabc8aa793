/*
 * Zero-argument function whose shared instance builds a new PlayerAgent on every invoke; nothing
 * is cached between calls.
 */
package com.peldavo.nplayer.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerAgentProvider extends Lambda implements Function0 {
    public static final PlayerAgentProvider instance = new PlayerAgentProvider();

    public PlayerAgentProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PlayerAgent();
    }
}

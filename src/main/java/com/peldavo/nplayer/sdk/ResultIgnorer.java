package com.peldavo.nplayer.sdk;

/**
 * Shared callback that discards its result. One instance is enough because it holds no state.
 */
public final class ResultIgnorer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResultIgnorer INSTANCE = new ResultIgnorer();

    public ResultIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}

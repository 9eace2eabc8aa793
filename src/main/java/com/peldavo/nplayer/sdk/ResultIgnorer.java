package com.peldavo.nplayer.sdk;

/**
 * Shared callback that discards its result. One instance is enough because it holds no state.
 */
public final class ResultIgnorer extends x6.k_2 implements w6.c_2 {
    public static final ResultIgnorer INSTANCE = new ResultIgnorer();

    public ResultIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object result) {
        return j6.u.a;
    }
}

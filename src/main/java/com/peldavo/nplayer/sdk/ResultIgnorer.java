/*
 * Accepts any result, success or failure, and discards it, returning Unit; INSTANCE lets callers
 * share one object.
 */
package com.peldavo.nplayer.sdk;

public final class ResultIgnorer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final ResultIgnorer INSTANCE = new ResultIgnorer();

    public ResultIgnorer() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}

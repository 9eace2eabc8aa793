/*
 * Continuation frame for Subtitle.Companion.load_0E7RQCE: on resumption it stores the result,
 * flags label and calls load again with itself.
 */
package com.peldavo.nplayer.sdk;

public final class SubtitleLoadContinuation extends p6.ContinuationImpl {
    public Object result;
    public final Subtitle.Companion companion;
    public int label;

    public SubtitleLoadContinuation(Subtitle.Companion companion, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Setting the sign bit lets load tell this resumed frame from a fresh call.
        this.label = i | Integer.MIN_VALUE;
        Object objLoad = this.companion.load_0E7RQCE(null, null, this);
        // A suspension marker passes through; any other value is boxed as a Result.
        return objLoad == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : ResultBridge.box(objLoad);
    }
}

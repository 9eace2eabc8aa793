package com.peldavo.nplayer.sdk;

import w6.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a callback's Result on to a cancellable coroutine, so success or failure resumes it.
 */
public final class ContinuationResumer extends Lambda<Object> implements Function1 {
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuationImpl cancellableContinuation) {
        super(1);
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is the callback's Result, boxed: the coroutine (of type Result) resumes with it as its
        // value.
        this.continuation.resumeWith(obj);
        return kotlin.Unit.INSTANCE;
    }
}

package com.peldavo.nplayer.sdk;

import w6.Function1;
import x6.Lambda;

/**
 * Passes a callback's Result on to a cancellable coroutine, so success or failure resumes it.
 */
public final class ContinuationResumer extends Lambda implements Function1 {
    public final H6.CancellableContinuation continuation;

    public ContinuationResumer(H6.CancellableContinuationImpl cancellableContinuation) {
        super(1);
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = ((j6.Result) obj).value;
        this.continuation.resumeWith(new j6.Result(value));
        return j6.Unit.INSTANCE;
    }
}

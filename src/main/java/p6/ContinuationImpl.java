package p6;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name that the app files use. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * completion receives the result once this continuation's suspend function finishes.
     */
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}

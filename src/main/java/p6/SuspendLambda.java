package p6;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under another name that the app files use (i_2). */
public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}

package p6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda under the obfuscated name that the app files use. */
public abstract class i_2 extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation<?> completion) {
        // arity counts the continuation too; callers must pass the count that matches the lambda.
        super(arity, (Continuation<Object>) completion);
    }

    /** SuspendLambda's own step, which Kotlin subclasses see under its JVM form. */
    @Override
    public abstract Object invokeSuspend(Object result);
}

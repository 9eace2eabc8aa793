package p6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.RestrictedSuspendLambda under the obfuscated name that the app
 * files use; R8 dropped the constant arity (2) from the calls.
 */
public abstract class h_2 extends RestrictedSuspendLambda {
    @SuppressWarnings("unchecked")
    public h_2(Continuation<?> completion) {
        // Arity counts the continuation, so 2 means one receiver or argument plus the
        // continuation.
        super(2, (Continuation<Object>) completion);
    }

    /** RestrictedSuspendLambda's own step, which Kotlin subclasses see under its JVM form. */
    @Override
    public abstract Object invokeSuspend(Object result);
}

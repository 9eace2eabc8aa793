/*
 * A suspending two-argument function that asks the stored FocusRequester for focus when it runs.
 * invoke builds a new copy bound to the given continuation through create, then calls
 * invokeSuspend on that copy directly. invokeSuspend asks for focus and returns Unit without
 * suspending, so invoke hands back Unit itself rather than a suspension marker.
 */
package app.downloads;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import w6.Function2;

public final class ControllerRefreshCoroutine extends SuspendLambda implements Function2 {
    public final FocusRequester $controller;

    public ControllerRefreshCoroutine(FocusRequester controller, Continuation continuation) {
        super(2, continuation);
        this.$controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance that carries the same focus requester; the incoming value
        // is not used.
        return new ControllerRefreshCoroutine(this.$controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ControllerRefreshCoroutine coroutine = (ControllerRefreshCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown here, before focus is requested, so requestFocus runs only on
        // success.
        ResultKt.throwOnFailure(result);
        this.$controller.requestFocus();
        return Unit.INSTANCE;
    }
}

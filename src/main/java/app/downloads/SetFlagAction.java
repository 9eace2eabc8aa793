/*
 * Preferences edit step that stores the captured boolean under
 * PlayerSettingsRepository.backgroundPlaybackKey. invoke runs create, which keeps the
 * MutablePreferences in value, and then invokeSuspend, which writes the key. It never suspends, so
 * the write happens within invoke.
 */
package app.downloads;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The receiver preferences set by create; until then it is null, and invokeSuspend would fail.
     */
    public Object value;
    public final boolean enabled;

    public SetFlagAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetFlagAction setFlagAction = new SetFlagAction(this.enabled, continuation);
        setFlagAction.value = obj;
        return setFlagAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets its own instance that carries the same enabled flag and the given
        // preferences.
        SetFlagAction setFlagAction = (SetFlagAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setFlagAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, and the key is left unchanged.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.value).set(PlayerSettingsRepository.backgroundPlaybackKey, this.enabled);
        return Unit.INSTANCE;
    }
}

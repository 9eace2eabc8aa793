/*
 * Preferences edit step that writes the stored boolean under
 * PlayerSettingsRepository.audioLibraryKey. The order is create first (which records the
 * MutablePreferences in value), then invokeSuspend (which writes it); invoke performs both in that
 * order on a fresh instance. It never suspends, so the write is finished when invoke returns.
 */
package app.downloads;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetBooleanSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences receiver, set only by create; invokeSuspend casts it back, so it must
     * be set before that call.
     */
    public Object value;
    public final boolean enabled;

    public SetBooleanSettingAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetBooleanSettingAction setBooleanSettingAction = new SetBooleanSettingAction(this.enabled, continuation);
        setBooleanSettingAction.value = obj;
        return setBooleanSettingAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for each call, so the enabled value is carried over and the
        // receiver is never shared between edits.
        SetBooleanSettingAction setBooleanSettingAction = (SetBooleanSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBooleanSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, it is thrown here before any preference is
        // changed.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.value).set(PlayerSettingsRepository.audioLibraryKey, this.enabled);
        return Unit.INSTANCE;
    }
}

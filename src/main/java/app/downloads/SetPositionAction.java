/*
 * Preferences edit step that writes the captured boolean under
 * PlayerSettingsRepository.downloadCellularKey. As with the other setters, create stores the
 * MutablePreferences in value, and invokeSuspend then writes the flag; invoke calls them in that
 * order on a fresh instance. No suspension point exists, so the write completes inside invoke.
 */
package app.downloads;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetPositionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * MutablePreferences receiver; only create assigns it, so invokeSuspend depends on create
     * having run first.
     */
    public Object value;
    public final boolean enabled;

    public SetPositionAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetPositionAction setPositionAction = new SetPositionAction(this.enabled, continuation);
        setPositionAction.value = obj;
        return setPositionAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps this lambda reusable across edits while each run gets its
        // own receiver.
        SetPositionAction setPositionAction = (SetPositionAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setPositionAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before the write.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.value).set(PlayerSettingsRepository.downloadCellularKey, this.enabled);
        return Unit.INSTANCE;
    }
}

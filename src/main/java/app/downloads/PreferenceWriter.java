/*
 * Sets videoLibraryKey in a preferences edit to a fixed boolean. create binds the
 * MutablePreferences receiver to a fresh copy carrying the same flag, and invokeSuspend writes the
 * flag without suspending.
 */
package app.downloads;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final boolean enabled;

    public PreferenceWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // value starts null and is filled only here. invokeSuspend must therefore run on the copy
        // that create returns, as invoke does; an instance made by the constructor alone would
        // fail on the null receiver.
        PreferenceWriter preferenceWriter = new PreferenceWriter(this.enabled, continuation);
        preferenceWriter.value = obj;
        return preferenceWriter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PreferenceWriter preferenceWriter = (PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, since the write has finished
        // by the time invokeSuspend returns.
        preferenceWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the preference is touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.value).set(PlayerSettingsRepository.videoLibraryKey, this.enabled);
        return Unit.INSTANCE;
    }
}

/*
 * Writes one Duration into a MutablePreferences store as a Long count of seconds. invoke first
 * calls create, which builds a fresh copy holding the given continuation and stores the
 * preferences object in collector. It then runs invokeSuspend on that copy right away and returns
 * Unit, so the write always happens through the copy's collector.
 */
package app.downloads;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.time.Duration;

/**
 * A one-shot block that stores the duration under seekBackwardKey.
 */
public final class DurationSaveCoroutine extends p6.i_2 implements w6.e_2 {
    public final Duration duration;

    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences and calls set on it, so it
     * must be assigned before invokeSuspend runs.
     */
    public Object collector;

    public DurationSaveCoroutine(Duration duration, Continuation continuation) {
        super(2, continuation);
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DurationSaveCoroutine coroutine = new DurationSaveCoroutine(this.duration, continuation);
        coroutine.collector = obj;
        return coroutine;
    }

    @Override // w6.e_2
    public final Object invoke(Object obj, Object obj2) {
        DurationSaveCoroutine coroutine = (DurationSaveCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = j6.u.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        T3.a_2.a0(obj);
        ((MutablePreferences) this.collector).set(PlayerSettingsRepository.seekBackwardKey, new Long(this.duration.getSeconds()));
        return j6.u.a;
    }
}

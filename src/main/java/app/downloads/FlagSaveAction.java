/*
 * Writes the enabled value under PlayerSettingsRepository.playbackCellularKey into the
 * MutablePreferences passed as the first argument. invoke builds a fresh instance through create,
 * which stores that preferences object in L$0, and then runs invokeSuspend on it.
 */
package app.downloads;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Preference edit that stores the playback-over-cellular flag.
 */
public final class FlagSaveAction extends p6.i_2 implements w6.e_2 {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object L$0;
    public final boolean enabled;

    public FlagSaveAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagSaveAction action = new FlagSaveAction(enabled, continuation);
        action.L$0 = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagSaveAction action = (FlagSaveAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = j6.u.a;
        // invokeSuspend runs directly and its result is dropped; invoke returns j6.u.a in every
        // case.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        T3.a_2.a0(obj);
        MutablePreferences preferences = (MutablePreferences) L$0;
        preferences.set(PlayerSettingsRepository.playbackCellularKey, enabled);
        return j6.u.a;
    }
}

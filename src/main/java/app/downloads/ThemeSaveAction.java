/*
 * Writes the enabled value under PlayerSettingsRepository.pictureInPictureKey into the
 * MutablePreferences it receives. It follows the same create-then-invokeSuspend path as
 * FlagSaveAction and differs only in the key.
 */
package app.downloads;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Preference edit that stores the picture-in-picture flag.
 */
public final class ThemeSaveAction extends p6.i_2 implements w6.e_2 {
    public Object L$0;
    public final boolean enabled;

    public ThemeSaveAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies enabled into a new instance and keeps the preferences object in L$0 for
        // invokeSuspend to cast.
        ThemeSaveAction action = new ThemeSaveAction(enabled, continuation);
        action.L$0 = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeSaveAction action = (ThemeSaveAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = j6.u.a;
        // The result of invokeSuspend is discarded; invoke returns j6.u.a in every case.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        T3.a_2.a0(obj);
        MutablePreferences preferences = (MutablePreferences) L$0;
        preferences.set(PlayerSettingsRepository.pictureInPictureKey, enabled);
        return j6.u.a;
    }
}

/*
 * invoke calls create to make a copy that holds the given continuation and keeps the
 * MutablePreferences in collector, then runs invokeSuspend on that copy at once and returns Unit.
 * The value written is the String returned by appearance.name(), stored under
 * PlayerSettingsRepository.appearanceKey.
 */
package app.downloads;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A one-shot block that writes the appearance's name under appearanceKey in the store.
 */
public final class KindReportCoroutine extends p6.i_2 implements w6.e_2 {
    /**
     * Holds the preferences passed to create. It stays null on an instance made by the constructor
     * alone, so invokeSuspend must run on a copy made by create.
     */
    public Object collector;
    /**
     * Captured at construction and passed unchanged to every copy that create makes.
     */
    public final Appearance appearance;

    public KindReportCoroutine(Appearance appearance, Continuation continuation) {
        super(2, continuation);
        this.appearance = appearance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KindReportCoroutine kindReportCoroutine = new KindReportCoroutine(this.appearance, continuation);
        kindReportCoroutine.collector = obj;
        return kindReportCoroutine;
    }

    @Override // w6.e_2
    public final Object invoke(Object obj, Object obj2) {
        KindReportCoroutine kindReportCoroutine = (KindReportCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = j6.u.a;
        kindReportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        T3.a_2.a0(obj);
        ((MutablePreferences) this.collector).set(PlayerSettingsRepository.appearanceKey, this.appearance.name());
        return j6.u.a;
    }
}

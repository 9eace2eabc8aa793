/*
 * A suspend lambda that writes one float into a MutablePreferences object under the playback rate
 * key. create makes a fresh instance holding the same value and bound to the preferences receiver.
 * invoke runs that instance's body straight away and returns Unit.
 */
package app.downloads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class FloatSettingCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * The receiver set by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object collector;

    /**
     * The rate written on every run, boxed as a Float.
     */
    public final float value;
    
    public FloatSettingCollector(final float value, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }
    
    @Override
    public final Continuation create(final Object collector, final Continuation continuation) {
        final FloatSettingCollector floatSettingCollector = new FloatSettingCollector(this.value, continuation);
        floatSettingCollector.collector = collector;
        return floatSettingCollector;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A non-MutablePreferences first argument throws ClassCastException here, before any
        // write.
        final FloatSettingCollector floatSettingCollector = (FloatSettingCollector)this.create((MutablePreferences)o, (Continuation)o2);
        final Unit a = Unit.INSTANCE;
        // The body has no suspension point, so its result is ignored and Unit is returned
        // directly.
        floatSettingCollector.invokeSuspend(a);
        return a;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so nothing is written in that case.
        ResultKt.throwOnFailure(o);
        ((MutablePreferences)this.collector).set(PlayerSettingsRepository.playbackRateKey, new Float(this.value));
        return Unit.INSTANCE;
    }
}

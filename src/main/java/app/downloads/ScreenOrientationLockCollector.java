/*
 * A suspend lambda that stores a screen orientation lock in MutablePreferences under the
 * orientation lock key, saved as the enum constant's name. create makes a fresh instance holding
 * the same lock and bound to the preferences receiver. invoke runs its body at once and returns
 * Unit, because the body never suspends.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class ScreenOrientationLockCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object collector;

    /**
     * Saved through name(), so renaming a constant changes the string written and no longer
     * matches values saved under the old name.
     */
    public final MediaPlayerActivityConfiguration.ScreenOrientationLock lock;
    
    public ScreenOrientationLockCollector(final MediaPlayerActivityConfiguration.ScreenOrientationLock lock, final Continuation continuation) {
        super(2, continuation);
        this.lock = lock;
    }
    
    @Override
    public final Continuation create(final Object collector, final Continuation continuation) {
        // Each run gets its own instance; the captured lock is copied in and the receiver is
        // attached afterwards.
        final ScreenOrientationLockCollector screenOrientationLockCollector = new ScreenOrientationLockCollector(this.lock, continuation);
        screenOrientationLockCollector.collector = collector;
        return screenOrientationLockCollector;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ScreenOrientationLockCollector screenOrientationLockCollector = (ScreenOrientationLockCollector)this.create((MutablePreferences)o, (Continuation)o2);
        final Unit a = Unit.INSTANCE;
        // Called with Unit as the resume value, so throwOnFailure passes and the write always
        // happens.
        screenOrientationLockCollector.invokeSuspend(a);
        return a;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the preferences are touched.
        ResultKt.throwOnFailure(o);
        ((MutablePreferences)this.collector).set(PlayerSettingsRepository.orientationLockKey, this.lock.name());
        return Unit.INSTANCE;
    }
}

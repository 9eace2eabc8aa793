/*
 * A suspending two-argument function that writes one subtitle display position into preferences.
 * create makes a fresh copy that keeps the same position and remembers the first argument as
 * pendingValue. invoke does the same and runs the copy at once. invokeSuspend stores the
 * position's enum name under subtitlePositionKey.
 */
package app.downloads;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;

public final class SubtitlePositionSaver extends p6.i_2 implements w6.e_2 {
    public Object pendingValue;
    public final MediaPlayerActivityConfiguration.SubtitleDisplayPosition position;

    public SubtitlePositionSaver(MediaPlayerActivityConfiguration.SubtitleDisplayPosition position, Continuation continuation) {
        super(2, continuation);
        this.position = position;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        // Making a fresh instance per call keeps pendingValue from being shared between runs.
        var instance = new SubtitlePositionSaver(position, continuation);
        instance.pendingValue = p0;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        // The first argument must be MutablePreferences; otherwise the cast fails.
        return ((SubtitlePositionSaver) create((MutablePreferences) value, (Continuation) p1)).invokeSuspend(j6.u.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        T3.a_2.a0(p0);
        ((MutablePreferences) this.pendingValue).set(PlayerSettingsRepository.subtitlePositionKey, position.name());
        return j6.u.a;
    }
}

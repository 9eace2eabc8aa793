package app.downloads;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;

/**
 * Coroutine body that writes the chosen subtitle position into the preferences under its key.
 */
public final class SubtitlePositionSaver extends p6.i_2 implements w6.e_2 {
    public Object pendingValue;
    public final MediaPlayerActivityConfiguration.SubtitleDisplayPosition position;

    public SubtitlePositionSaver(MediaPlayerActivityConfiguration.SubtitleDisplayPosition position, n6.d_2 continuation) {
        super(2, continuation);
        this.position = position;
    }

    @Override
    public final n6.d_2 create(Object p0, n6.d_2 continuation) {
        var instance = new SubtitlePositionSaver(position, continuation);
        // The preferences object passed in is kept here for invokeSuspend to write to.
        instance.pendingValue = p0;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((SubtitlePositionSaver) create((T1.b_2) value, (n6.d_2) p1)).invokeSuspend(j6.u.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        o6.a_2 coroutineSuspended = o6.a_2.COROUTINE_SUSPENDED;

        T3.a_2.a0(p0);
        ((T1.b_2) this.pendingValue).d(PlayerSettingsRepository.subtitlePositionKey, position.name());
        return j6.u.a;
    }
}

package app.downloads;

import j$.time.Duration;

/**
 * A one-shot block that stores the duration under controllerTimeoutKey.
 */
public final class DurationSaveCoroutine extends p6.i_2 implements w6.e_2 {
    public final Duration duration;

    public Object collector;

    public DurationSaveCoroutine(Duration duration, n6.d_2 continuation) {
        super(2, continuation);
        this.duration = duration;
    }

    @Override
    public final n6.d_2 create(Object obj, n6.d_2 continuation) {
        DurationSaveCoroutine coroutine = new DurationSaveCoroutine(this.duration, continuation);
        coroutine.collector = obj;
        return coroutine;
    }

    @Override // w6.e_2
    public final Object invoke(Object obj, Object obj2) {
        DurationSaveCoroutine coroutine = (DurationSaveCoroutine) create((T1.b_2) obj, (n6.d_2) obj2);
        j6.u unit = j6.u.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o6.a_2 suspended = o6.a_2.COROUTINE_SUSPENDED;
        T3.a_2.a0(obj);
        ((T1.b_2) this.collector).d(PlayerSettingsRepository.controllerTimeoutKey, new Long(this.duration.getSeconds()));
        return j6.u.a;
    }
}

package app.downloads;

/**
 * A one-shot block that writes the playback mode's name under appearanceKey in the store.
 */
public final class KindReportCoroutine extends p6.i_2 implements w6.e_2 {
    public Object collector;
    public final PlaybackMode store;

    public KindReportCoroutine(PlaybackMode playbackMode, n6.d_2 continuation) {
        super(2, continuation);
        this.store = playbackMode;
    }

    @Override
    public final n6.d_2 create(Object obj, n6.d_2 continuation) {
        KindReportCoroutine kindReportCoroutine = new KindReportCoroutine(this.store, continuation);
        // The receiver is kept so invokeSuspend can write to it.
        kindReportCoroutine.collector = obj;
        return kindReportCoroutine;
    }

    @Override // w6.e_2
    public final Object invoke(Object obj, Object obj2) {
        KindReportCoroutine kindReportCoroutine = (KindReportCoroutine) create((T1.b_2) obj, (n6.d_2) obj2);
        j6.u unit = j6.u.a;
        kindReportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o6.a_2 suspended = o6.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure before any write happens.
        T3.a_2.a0(obj);
        ((T1.b_2) this.collector).d(PlayerSettingsRepository.appearanceKey, this.store.name());
        return j6.u.a;
    }
}

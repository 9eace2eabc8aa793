package app.downloads;

/**
 * Preference edit that stores the playback-over-cellular flag.
 */
public final class FlagSaveAction extends p6.i_2 implements w6.e_2 {
    /**
     * This field holds the preference object handed to create, and invokeSuspend reads it back
     * from here.
     */
    public Object L$0;
    public final boolean enabled;

    public FlagSaveAction(boolean enabled, n6.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final n6.d_2 create(Object obj, n6.d_2 continuation) {
        FlagSaveAction action = new FlagSaveAction(enabled, continuation);
        action.L$0 = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagSaveAction action = (FlagSaveAction) create((T1.b_2) obj, (n6.d_2) obj2);
        j6.u unit = j6.u.a;
        // The edit has no suspension point, so it finishes within invoke and always returns unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o6.a_2 suspended = o6.a_2.COROUTINE_SUSPENDED;
        T3.a_2.a0(obj);
        T1.b_2 preferences = (T1.b_2) L$0;
        // The stored value is taken from the constructor argument, not from the object passed in.
        preferences.d(PlayerSettingsRepository.playbackCellularKey, enabled);
        return j6.u.a;
    }
}

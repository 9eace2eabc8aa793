package app.downloads;

/**
 * Preference edit that stores the picture-in-picture flag.
 */
public final class ThemeSaveAction extends p6.i_2 implements w6.e_2 {
    public Object L$0;
    public final boolean enabled;

    public ThemeSaveAction(boolean enabled, n6.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final n6.d_2 create(Object obj, n6.d_2 continuation) {
        // Each call to create makes a new action that carries the same flag.
        ThemeSaveAction action = new ThemeSaveAction(enabled, continuation);
        action.L$0 = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeSaveAction action = (ThemeSaveAction) create((T1.b_2) obj, (n6.d_2) obj2);
        j6.u unit = j6.u.a;
        // There is no suspension point, so the write completes inside invoke.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o6.a_2 suspended = o6.a_2.COROUTINE_SUSPENDED;
        T3.a_2.a0(obj);
        T1.b_2 preferences = (T1.b_2) L$0;
        // This writes the picture-in-picture key, even though the class name suggests a theme
        // setting.
        preferences.d(PlayerSettingsRepository.pictureInPictureKey, enabled);
        return j6.u.a;
    }
}

package K;

import app.downloads.SettingsScreens;

/** Restart lambdas of the app; kind 6 restarts the selection check. */
public final class l extends x6.k_2 implements w6.e_2 {
    public final int changed;
    public final int kind;

    public l(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SettingsScreens.SelectedCheckmark(V.d_2.W(changed | 1), V.s_2.of(composer));
        return j6.u.a;
    }
}

/*
 * Recomposes a settings section. invoke casts the three held objects back to their types and calls
 * SettingsScreens.showSettingsSection with them, the wrapped composer and the stored flags.
 */
package B;

import app.downloads.SettingsScreens;

import java.util.List;

/** Restart lambdas of the app; kind 6 restarts a settings section. */
public final class p_2 extends x6.k_2 implements w6.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;
    public final int kind;

    public p_2(Object first, Object second, Object third, int changed, int defaults, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // invoke ignores its own changedArg and passes the captured flags with bit 1 set through
        // V.d_2.W; defaults goes on unchanged, and kind is never read.
        SettingsScreens.showSettingsSection((z3.s_2) first, (String) second, (List) third, V.s_2.of(composer), V.d_2.W(changed | 1), defaults);
        return j6.u.a;
    }
}

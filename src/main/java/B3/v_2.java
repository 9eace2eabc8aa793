/*
 * Recomposes either the folder screen or a settings route's title bar. The constructor captures
 * three arguments and the flags, and invoke picks the target by kind.
 */
package B3;

import android.net.Uri;

import app.downloads.FileBrowserKt;
import app.downloads.SettingsScreens;

/** Restart lambdas of the app; kind 7 restarts the folder screen, kind 8 a settings route's title bar and scaffold. */
public final class v_2 extends x6.k_2 implements w6.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public v_2(Object first, Object second, Object third, int changed, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 7 reaches FolderScreen; every other kind, 8 included, takes the title-bar
        // call, so third must then hold a Function3.
        if (kind == 7) {
            // invoke's own changedArg is ignored; the captured flags with bit 1 set go through
            // V.d_2.W instead.
            FileBrowserKt.FolderScreen((z3.s_2) first, (Uri) second, (String) third, V.s_2.of(composer), V.d_2.W(changed | 1));
        } else {
            SettingsScreens.showSettingsTitleBar((z3.s_2) first, (String) second, (kotlin.jvm.functions.Function3) third, V.s_2.of(composer),
                    V.d_2.W(changed | 1));
        }
        return j6.u.a;
    }
}

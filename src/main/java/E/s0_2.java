package E;

import app.downloads.SectionRow;
import app.downloads.SettingsScreens;

import java.io.File;

/**
 * Merged composable lambdas of the app: kind 5 is the Downloads tab's badge (the count), kind 7 a
 * storage folder's label, kind 8 the content of a settings row (its left content, then its right
 * content).
 */
public final class s0_2 extends x6.k_2 implements w6.f_2 {
    public final Object target;
    public final int kind;

    public s0_2(Object target, int kind) {
        super(3);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a(Object receiver, Object composerArg, Object changedArg) {
        V.s_2 composer = V.s_2.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        // When changed & 0x51 is 16 and composer.A() is true, composer.P() runs and no content is
        // drawn.
        if ((changed & 0x51) == 16 && composer.A()) {
            composer.P();
        } else if (kind == 5) {
            // The count is converted to a String before it is shown.
            R.H1_2.b(String.valueOf(((V.d0_2) target).h()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else if (kind == 7) {
            SettingsScreens.settingLabel(SettingsScreens.storageLabel((File) target, composer), composer, 0);
        } else {
            SectionRow row = (SectionRow) target;
            row.leftContent.invoke(row, composer, 0);
            // leftContent is always drawn. rightContent is drawn after it only when it is set.
            if (row.rightContent != null) {
                row.rightContent.invoke(row, composer, 0);
            }
        }
        return j6.u.a;
    }
}

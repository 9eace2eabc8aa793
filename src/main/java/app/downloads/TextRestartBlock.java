/*
 * Calls one of two settings texts again with the text and changed mask it was built with; kind 2
 * picks settingValue, and any other kind, not only 3, picks settingLabel.
 */
package app.downloads;

/** Restart lambdas of the settings texts: kind 2 restarts settingValue, kind 3 settingLabel. */
public final class TextRestartBlock extends x6.k_2 implements w6.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestartBlock(String text, int changed, int kind) {
        super(2);
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 2) {
            // The lowest bit of the stored mask is set here; changedArg is not used.
            SettingsScreens.settingValue(text, V.s_2.of(composer), V.d_2.W(changed | 1));
        } else {
            SettingsScreens.settingLabel(text, V.s_2.of(composer), V.d_2.W(changed | 1));
        }
        return j6.u.a;
    }
}

package B3;

/**
 * Merged composable lambdas of the app: kind 12 is the selection bar's delete action (after a
 * confirmation), kind 14 is a settings route's top bar (its title, and back
 * to the previous route), kind 15 the icon of a playback-rate step button.
 */
public final class m_2 extends x6.k_2 implements w6.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public m_2(Object first, Object second, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        V.s_2 composer = V.s_2.of(composerArg);
        // When changed & 0xb is 2 and composer.A() is true, composer.P() runs and nothing is
        // drawn.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.A()) {
            composer.P();
        } else if (kind == 12) {
            app.downloads.DownloadsScreenKt.DeleteSelectionAction((V.Y_2) first, (f0.p_2) second, composer, 0);
        } else if (kind == 14) {
            B3Kt.titleBar((String) first, (z3.s_2) second, app.downloads.ComposableKeys.key10, composer, 0);
        } else {
            // first must be a Painter and second a String. Otherwise the cast throws.
            R.m0_2.a((androidx.compose.ui.graphics.painter.Painter) first, (String) second, null, 0L, composer, 0, 12);
        }
        return j6.u.a;
    }
}

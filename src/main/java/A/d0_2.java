package A;

import android.net.Uri;

import app.downloads.SettingsScreens;

import java.io.File;

/**
 * Merged composable lambdas of the app: kind 9 is a settings route's scaffold content (the route's
 * screen inside the scaffold's padding), kind 10 the check on the storage folder that downloads go to.
 */
public final class d0_2 extends x6.k_2 implements w6.f_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public d0_2(Object first, Object second, int kind) {
        super(3);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object a(Object p1, Object composerArg, Object changedArg) {
        V.s_2 composer = V.s_2.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        // Kind 9 draws the route's screen. Every other kind is treated as kind 10.
        if (kind == 9) {
            kotlin.jvm.functions.Function3 actions = (kotlin.jvm.functions.Function3) first;
            AKt.paddedContent((androidx.compose.foundation.layout.PaddingValues) p1,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> actions.invoke(second, c, 8), composer, 0);
        } else if ((changed & 0x51) == 16 && composer.A()) {
            composer.P();
        } else if (Uri.fromFile((File) second).equals(first)) {
            SettingsScreens.SelectedCheckmark(0, composer);
        }
        return j6.u.a;
    }
}

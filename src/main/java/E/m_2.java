package E;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** SpacerKt and BoxKt (its measure policy is internal to Kotlin) under the obfuscated name that the app files use. */
public final class m_2 {
    private m_2() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        // Forwards changed exactly as given, while c_2.a passes 0.
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        // Not composable, so BoxKt.e reaches the same call through here.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

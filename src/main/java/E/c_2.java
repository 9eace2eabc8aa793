package E;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** SpacerKt under the obfuscated name that the app files use. */
public final class c_2 {
    private c_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        // Always passes changed as 0. m_2.a forwards the caller's value instead.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

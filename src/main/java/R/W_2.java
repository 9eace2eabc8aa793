package R;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;

/** material3's LocalColorScheme (internal to Kotlin), read for the colours that the app files use. */
public final class W_2 {
    /**
     * Only static members; never instantiated.
     */
    private W_2() {
    }

    /**
     * Reads the scheme through the composer, so callers must be inside a composition. Each getter
     * reads it afresh and so follows a theme change.
     */
    private static ColorScheme scheme(Composer composer) {
        return composer.consume(ColorSchemeKt.getLocalColorScheme());
    }

    /** primary */
    public static long a(Composer composer) {
        return U_2.a(scheme(composer));
    }

    /** background */
    public static long n(Composer composer) {
        return U_2.n(scheme(composer));
    }

    /** surfaceVariant */
    public static long r(Composer composer) {
        return U_2.r(scheme(composer));
    }
}

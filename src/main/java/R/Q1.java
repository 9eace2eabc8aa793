package R;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** material3's LocalTypography (internal to Kotlin), read for the text styles that the app files use. */
public final class Q1 {
    private Q1() {
    }

    /** bodyMedium */
    public static TextStyle k(Composer composer) {
        // consume reads through the composer, so this must run during composition. It returns the
        // bodyMedium of the current typography.
        return composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
    }
}

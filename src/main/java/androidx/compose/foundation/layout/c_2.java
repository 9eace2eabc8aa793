package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** SizeKt's fill elements under the obfuscated name that the app files use. */
public final class c_2 {
    private c_2() {
    }

    /** fillMaxSize() */
    public static final Modifier b = SizeKt.fillMaxSize(Modifier.Companion, 1f);
}

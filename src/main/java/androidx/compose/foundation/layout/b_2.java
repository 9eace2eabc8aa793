package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** PaddingKt under the obfuscated name that the app files use. */
public final class b_2 {
    private b_2() {
    }

    public static Modifier f(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }
}

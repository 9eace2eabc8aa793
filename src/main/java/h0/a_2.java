package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt under the obfuscated name that the app files use. */
public final class a_2 {
    private a_2() {
    }

    /**
     * This does the same as ModifierComposition.materialize; keep the two in step.
     */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

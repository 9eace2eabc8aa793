/*
 * Builds a composed modifier from a factory, and materializes composed modifiers with a composer,
 * by forwarding to the Compose UI library.
 */
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

/** ComposedModifierKt under the invented name that ContentLambda uses. */
public final class ModifierComposition {
    private ModifierComposition() {
    }

    /** Modifier.composed with no inspector information. */
    public static Modifier compose(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /**
     * Materializing runs each composed factory with this composer, so the returned modifier has no
     * composed elements left.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

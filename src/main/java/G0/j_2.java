/*
 * Holds ComposeUiNode.Companion's node constructor and four setters as static fields typed with
 * the app's i_2 and h_2, so Java callers invoke them as plain functions.
 */
package G0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion (internal to Kotlin) under the obfuscated name that the app files use. */
public final class j_2 {
    private j_2() {
    }

    public static final i_2 b = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final h_2 d = setter(ComposeUiNode.Companion.getSetModifier());
    public static final h_2 e = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 f = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 g = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /**
     * Adapts a Function2 to h_2; the Unit cast matches h_2's return type.
     */
    private static h_2 setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, value);
    }
}

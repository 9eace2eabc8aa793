package k7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose painter resources under the obfuscated name that the app files use. */
public final class b_2 {
    private b_2() {
    }

    /** ComposableSlots 12 (BackItemHolder.extraContent): nothing uses it or tells what it holds, so it draws nothing. */
    public static void a(int changed, Composer composer) {
    }

    /**
     * changed is 0, so Compose compares id itself instead of relying on the caller's bits.
     */
    public static Painter H(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** The add button (ComposableSlots' addIcon); app.downloads.ClickableContent (kind 0) restarts it. */
    public static void b(kotlin.jvm.functions.Function0<?> onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        // All arguments pass through unchanged, so the changed and defaults masks must match
        // addButton's parameters.
        K7Kt.addButton(onClick, modifier, composer, changed, defaults);
    }

    /** FileBrowserKt.setFlag */
    public static void f(androidx.compose.runtime.MutableState state, boolean value) {
        // Hands on to FileBrowserKt, so the flag has a single place to live.
        app.downloads.FileBrowserKt.setFlag(state, value);
    }

    /** FileBrowserKt.getFlag */
    public static boolean g(androidx.compose.runtime.MutableState state) {
        return app.downloads.FileBrowserKt.getFlag(state);
    }
}

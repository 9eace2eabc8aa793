package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose painter resources under the name that the app files use, and the flag accessors that
 * FileBrowserKt holds as setFlag/getFlag (issue 13 brings FileBrowserKt; these can hand on to it).
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Painter painterFor(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static boolean isFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }
}

/*
 * Static forwarders that let Java callers load a painter resource and read or set a boolean flag
 * held in a MutableState.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose painter resources under the name that the app files use, and FileBrowserKt.setFlag/getFlag.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Painter painterFor(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static void setFlag(MutableState state, boolean value) {
        // How the flag sits in the state is decided by FileBrowserKt, so reads and writes must
        // both go through it.
        app.downloads.FileBrowserKt.setFlag(state, value);
    }

    public static boolean isFlagSet(MutableState state) {
        return app.downloads.FileBrowserKt.getFlag(state);
    }
}

package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose string resources under the name that the app files use. */
public final class StringResources {
    private StringResources() {
    }

    /**
     * Only valid during composition with the current composer; the 0 passes no changed flags, so
     * the lookup always runs.
     */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}

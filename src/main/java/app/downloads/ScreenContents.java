package app.downloads;

import androidx.compose.runtime.Composer;

/**
 * The bodies of the main screen's tabs (ComposableSlots 14 to 18). Only the Downloads tab, the
 * second, is here; the app's issue brings the others.
 */
public final class ScreenContents {
    private ScreenContents() {
    }

    public static void secondScreen(int changed, Composer composer) {
        DownloadsScreenKt.DownloadsScreen(composer, changed);
    }
}

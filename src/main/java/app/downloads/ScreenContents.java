package app.downloads;

import androidx.compose.runtime.Composer;

/**
 * The bodies of the main screen's tabs (ComposableSlots 14 to 18): Files, Downloads, Settings.
 */
public final class ScreenContents {
    /**
     * No instances are made; the class only carries static entry points.
     */
    private ScreenContents() {
    }

    /**
     * The Kotlin composables take the composer first and the changed flags second, the reverse of
     * these methods.
     */
    public static void firstScreen(int changed, Composer composer) {
        TabScreensKt.FilesTab(composer, changed);
    }

    public static void thirdScreen(int changed, Composer composer) {
        TabScreensKt.SettingsTab(composer, changed);
    }

    /** ComposableSlots 18: no tab shows it, and nothing in the code tells what it holds, so it draws nothing. */
    public static void fourthScreen(int changed, Composer composer) {
    }

    public static void secondScreen(int changed, Composer composer) {
        DownloadsScreenKt.DownloadsScreen(composer, changed);
    }
}

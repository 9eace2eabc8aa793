/*
 * Passes resource lookups straight to Compose's stringResource and pluralStringResource, and
 * dialog requests to AlertDialogs.AlertDialog, each time with a changed mask of 0 in place of the
 * caller's changed and defaults values.
 */
package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose string resources under the obfuscated name that the app files use. */
public final class c_2 {
    private c_2() {
    }

    public static String r0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String h0(int id, int count, Object[] args, Composer composer) {
        // The count picks the plural form, and args fill the format placeholders of the chosen
        // text.
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    /** The app's alert dialog (AlertDialogs). */
    public static void d(String title, String message, String confirmText, String dismissText, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed, int defaults) {
        AlertDialogs.AlertDialog(title, message, confirmText, dismissText, onConfirm, onDismiss, composer, 0);
    }
}

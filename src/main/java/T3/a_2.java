package T3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;

import app.downloads.FolderComposablesKt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Stdlib and AndroidX statics under the obfuscated names that the app files use, and the app's own
 * composables that R8 merged here: the row chevron (e), the file browser's row and texts (f, g, h,
 * which FolderComposables holds).
 */
public final class a_2 {
    /**
     * Only static members; never instantiated.
     */
    private a_2() {
    }

    /**
     * Returns a list holding just the one element.
     */
    public static List K(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Throws the held exception when result is a failed Result, and otherwise does nothing.
     */
    public static void a0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The app's row chevron, which the app files also reach here. */
    public static void e(int changed, androidx.compose.runtime.Composer composer) {
        common.CommonUtils.trailingIcon(changed, composer);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given permission
     * string.
     */
    public static int s(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Modifier, changed and defaults are not handed on. 0 goes in place of changed, so
     * SelectableRow compares every argument itself.
     */
    public static void f(Modifier modifier, Object onClick, Object onLongClick, boolean selected, Object icon, Object overlay, Object content,
            Composer composer, int changed, int defaults) {
        FolderComposablesKt.SelectableRow(onClick, onLongClick, selected, icon, overlay, content, composer, 0);
    }

    /**
     * Bit 2 of defaults marks color as not given, and then 0L goes on in its place. For example,
     * defaults = 2 ignores whatever color holds.
     */
    public static void g(String text, long color, Composer composer, int changed, int defaults) {
        FolderComposablesKt.SecondaryText(text, (defaults & 2) != 0 ? 0L : color, composer, 0);
    }

    /**
     * changed is not handed on, and 0 makes TitleText compare text itself.
     */
    public static void h(String text, Composer composer, int changed) {
        FolderComposablesKt.TitleText(text, composer, 0);
    }
}

package T3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** Stdlib statics under the obfuscated names that the app files use. */
public final class a_2 {
    private a_2() {
    }

    public static List K(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void a0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The app's row chevron, which the app files also reach here. */
    public static void e(int changed, androidx.compose.runtime.Composer composer) {
        common.CommonUtils.trailingIcon(changed, composer);
    }
}

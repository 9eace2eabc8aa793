package d0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** ComposableLambdaKt under the obfuscated name that the app files use. */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, androidx.compose.runtime.Composer composer) {
        // Remembered under key, so recomposition returns the same library lambda, wrapped in a new
        // a_2 on every call.
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}

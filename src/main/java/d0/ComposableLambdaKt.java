package d0;

/** ComposableLambdaKt (rememberComposableLambda) under the invented name that ContentLambda uses. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda b(int key, Object block, androidx.compose.runtime.Composer composer) {
        // Forwards to f_2.b, which remembers the lambda under key.
        return f_2.b(key, block, composer);
    }
}

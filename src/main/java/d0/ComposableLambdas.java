package d0;

/** ComposableLambdaKt (f_2) under the name that SettingsItem uses. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static a_2 b(int key, Object block, androidx.compose.runtime.Composer composer) {
        // Forwards to f_2.b unchanged, so this name behaves the same as the others.
        return f_2.b(key, block, composer);
    }
}

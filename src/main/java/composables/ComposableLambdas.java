package composables;

/** ComposableLambdaKt (d0.f_2) under the name that OptionList and BottomAppBarOptions use. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        // This works because a_2, which f_2.b returns, implements this package's ComposableLambda.
        return d0.f_2.b(key, block, composer);
    }
}

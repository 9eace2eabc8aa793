package T3;

/** kotlin.ResultKt under another name that the app files use. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void rethrowIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

package k6;

import kotlin.collections.CollectionsKt;

/** Bridge: a Kotlin collections function under the obfuscated name that the Java files call. */
public final class l {
    /**
     * Always throws ArithmeticException, reporting an index past Int.MAX_VALUE.
     */
    public static void h0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> java.util.List<T> f0(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}

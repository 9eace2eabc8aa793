package k6;

import kotlin.collections.CollectionsKt;

/** Bridge: a Kotlin collections function under the obfuscated name that the Java files call. */
public final class m_2 {
    /**
     * Returns the size for a Collection and defaultSize otherwise, for use as a capacity hint.
     */
    public static int i0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

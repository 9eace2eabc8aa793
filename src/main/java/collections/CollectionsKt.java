package collections;

/** kotlin.collections.CollectionsKt under the name that the app files use. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}

package y;

/** The compiler's outline for a layout node's compound key hash under another name that the app files use (c_2). */
public final class CompositeKeyHash {
    private CompositeKeyHash() {
    }

    /**
     * Hands every argument on to y.c_2.d unchanged and in the same order.
     */
    public static void d(int hash, androidx.compose.runtime.Composer composer, int key, G0.h_2 setter) {
        c_2.d(hash, composer, key, setter);
    }
}

package androidx.compose.foundation.layout;

/** BoxScope under the obfuscated name that the app files use. */
public final class a_2 {
    public final BoxScope real;

    /**
     * Keeps the scope it is given; the field is final and never reassigned.
     */
    public a_2(BoxScope real) {
        this.real = real;
    }
}

package V;

/** The compiler's outline that ends a data class's toString, under the name that the app files use. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * Appends value, then end, and returns the whole text. For example, "A(x=" with 5 and ')'
     * gives "A(x=5)".
     */
    public static String v(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}

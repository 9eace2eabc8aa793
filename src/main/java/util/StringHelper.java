package util;

/** The string building step that R8 outlined from toString methods: appends an int and a char. */
public final class StringHelper {
    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        // Example: a builder holding "(" with value 42 and end ')' returns "(42)". The builder
        // itself is changed too.
        return builder.append(value).append(end).toString();
    }
}

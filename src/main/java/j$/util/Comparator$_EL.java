package j$.util;

import java.util.Comparator;

/** The desugared library's Comparator default members under the name that the app files use. */
public final class Comparator$_EL {
    private Comparator$_EL() {
    }

    public static Comparator thenComparing(Comparator first, java.util.function.Function keyExtractor) {
        return first.thenComparing(keyExtractor);
    }
}

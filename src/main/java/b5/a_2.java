package b5;

import java.io.Closeable;

/** kotlin.io.CloseableKt (closeFinally is internal to Kotlin) under the obfuscated name that the app files use. */
public final class a_2 {
    private a_2() {
    }

    public static void m(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

package z3;

import android.net.Uri;

import java.io.File;

/** androidx.core.net.UriKt under the obfuscated name that the app files use. */
public final class G_2 {
    private G_2() {
    }

    public static File b(Uri uri) {
        // Only file: URIs are accepted; any other scheme throws IllegalArgumentException.
        return androidx.core.net.UriKt.toFile(uri);
    }
}

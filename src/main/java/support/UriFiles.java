package support;

import android.net.Uri;

import java.io.File;

/** androidx.core.net.UriKt under the name that the app files use. */
public final class UriFiles {
    private UriFiles() {
    }

    public static File toFile(Uri uri) {
        return androidx.core.net.UriKt.toFile(uri);
    }
}

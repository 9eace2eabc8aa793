package r1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Bridge: ContextCompat.getColor under the obfuscated name that the Java files call. */
public final class b_2 {
    /**
     * Resolves the colour against the context's theme where the platform supports it; an unknown
     * id throws Resources.NotFoundException.
     */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

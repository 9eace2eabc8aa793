package R;

/** material3's LocalContentColor under the name that the app files use. */
public final class LocalContentColor {
    private LocalContentColor() {
    }

    /**
     * Read once at class load, so every use shares the same CompositionLocal.
     */
    public static final androidx.compose.runtime.CompositionLocal a = androidx.compose.material3.ContentColorKt.getLocalContentColor();
}

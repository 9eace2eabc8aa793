package h0;

/** Alignment.Companion's alignments under another name that the app files use. */
public final class AlignmentPresets {
    private AlignmentPresets() {
    }

    /**
     * e is centred on both axes.
     */
    public static final androidx.compose.ui.Alignment e = androidx.compose.ui.Alignment.Companion.getCenter();
}

package E;

/** BoxKt's measure policy under another name that the app files use (m_2). */
public final class BoxKt {
    private BoxKt() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // Delegates to m_2.e, so both names return the same policy.
        return m_2.e(alignment, propagateMinConstraints);
    }
}

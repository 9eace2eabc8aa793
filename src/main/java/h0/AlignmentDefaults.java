/*
 * Holds three Alignment.Companion values as static constants, read once when the class loads, so
 * each use gets the same instance.
 */
package h0;

import androidx.compose.ui.Alignment;

/** Alignment.Companion under the invented name that ContentLambda uses. */
public final class AlignmentDefaults {
    private AlignmentDefaults() {
    }

    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
}

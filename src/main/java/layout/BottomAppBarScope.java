package layout;

import androidx.compose.foundation.layout.RowScope;

/** RowScope, as the bottom app bar's content receives it. */
public final class BottomAppBarScope {
    /**
     * Holds the scope itself, not a copy; its modifiers are reached through real.
     */
    public final RowScope real;

    public BottomAppBarScope(RowScope real) {
        this.real = real;
    }
}

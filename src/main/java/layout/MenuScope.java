package layout;

import androidx.compose.foundation.layout.ColumnScope;

/** ColumnScope, as the dropdown menu's content receives it. */
public final class MenuScope {
    public final ColumnScope real;

    /**
     * Holds the scope itself, not a copy; its modifiers are reached through real.
     */
    public MenuScope(ColumnScope real) {
        this.real = real;
    }
}

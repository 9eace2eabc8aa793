package E;

import androidx.compose.foundation.layout.RowScope;

/** RowScope, as a button's content receives it: a Button bridge hands its content this wrapper. */
public final class ButtonScope {
    public final RowScope real;

    public ButtonScope(RowScope real) {
        // Holds the RowScope unchanged. None of its members are wrapped here.
        this.real = real;
    }
}

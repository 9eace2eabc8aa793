package E;

import androidx.compose.material3.tokens.BottomAppBarTokens;

/** BottomAppBarTokens (internal to material3), read for its initialisation, under the invented name that ContentLambda uses. */
public final class TextState {
    private TextState() {
    }

    /**
     * A reference to the singleton token object, not a copy.
     */
    public static final BottomAppBarTokens DEFAULT = BottomAppBarTokens.INSTANCE;
}

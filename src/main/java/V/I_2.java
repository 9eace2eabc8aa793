package V;

import androidx.compose.runtime.DisposableEffectScope;

/** DisposableEffectScope under the obfuscated name that the app files use. */
public final class I_2 {
    /**
     * Held as is; the app files reach the library scope through real.
     */
    public final DisposableEffectScope real;

    public I_2(DisposableEffectScope real) {
        this.real = real;
    }
}

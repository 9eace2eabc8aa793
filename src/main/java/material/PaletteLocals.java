package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme (internal to Kotlin), read as the palette that the app files hold. */
public final class PaletteLocals {
    private PaletteLocals() {
    }

    /**
     * With no provider, the default is computed from the current LocalColorScheme on each read, so
     * it follows MaterialTheme.
     */
    public static final ProvidableCompositionLocal<ColorPalette> localPalette = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorPalette(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}

package theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** The app's static colour schemes, for devices without dynamic colour (below API 31). */
object DefaultAppearance {
    /**
     * Built once when the object is first used, then shared by every caller.
     */
    val colorScheme = lightColorScheme()
    val darkColorScheme = darkColorScheme()
}

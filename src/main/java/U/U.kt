// Bridges: material3 token values that the app files read under invented names in U.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package U

import androidx.compose.material3.tokens.BottomAppBarTokens

/** BottomAppBarTokens.ContainerHeight, in dp. */
object Dimens {
    /**
     * Read once, when Dimens loads. .value strips the Dp type, so readers get a bare float in dp.
     */
    @JvmField val DEFAULT: Float = BottomAppBarTokens.ContainerHeight.value
}

// Bridge: foundation's verticalScroll under the invented name that ContentLambda (kind 5) calls.
package app.cyrerio

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object ScrollModifiers {
    /**
     * The caller owns the state, so the scroll position lasts as long as that state.
     */
    @JvmStatic fun scroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}

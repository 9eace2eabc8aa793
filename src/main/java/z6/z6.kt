// kotlin.ranges (z6) under the obfuscated names that the decompiled files call, and (R8 merged them
// into a_2) three of the app's small icon buttons.
package z6

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.peldavo.playnplay.agent.R

object a_2 {
    @JvmStatic fun I(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
    @JvmStatic fun A0(from: Int, until: Int): IntRange = from until until
    @JvmStatic fun <T> k0(initializer: () -> T): Lazy<T> = lazy(initializer)
    @JvmStatic fun G(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    // The cancel, pause and resume buttons, with the icons of ComposableSlots' cancelIcon, pauseIcon
    // and resumeIcon; app.downloads.ClickableContent (kinds 1 to 3) restarts them.
    @JvmStatic @Composable
    fun d(onClick: () -> Any?, modifier: Modifier? = Modifier) = iconButton(onClick, modifier, R.drawable.ic_cancel, "Cancel")

    @JvmStatic @Composable
    fun f(onClick: () -> Any?, modifier: Modifier? = Modifier) = iconButton(onClick, modifier, R.drawable.ic_pause, "Pause")

    @JvmStatic @Composable
    fun l(onClick: () -> Any?, modifier: Modifier? = Modifier) = iconButton(onClick, modifier, R.drawable.ic_resume, "Resume")
}

@Composable
private fun iconButton(onClick: () -> Any?, modifier: Modifier?, icon: Int, description: String) =
    IconButton({ onClick() }, modifier ?: Modifier) { Icon(painterResource(icon), description) }

/** RangesKt. */
object StdlibUtils {
    @JvmStatic fun k0(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
    @JvmStatic fun I(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}

/** The selection bar's delete button (ContentLambda kind 8): the trash-can icon, enabled while rows are selected. */
object ActionButtons {
    @JvmStatic @Composable
    fun ActionButton(onClick: () -> Any?, modifier: Modifier? = Modifier, enabled: Boolean) =
        IconButton({ onClick() }, modifier ?: Modifier, enabled) { Icon(painterResource(R.drawable.ic_trashcan), "Delete") }
}

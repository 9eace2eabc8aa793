// Media3 util members under the obfuscated names that the project's files call.
package l2

import androidx.media3.common.Player
import androidx.media3.common.util.Util
import java.util.Formatter

object x_2 {
    /**
     * builder is cleared and reused for the formatted time, so don't share it across threads.
     */
    @JvmStatic
    fun G(builder: StringBuilder, formatter: Formatter, timeMs: Long): String =
        Util.getStringForTime(builder, formatter, timeMs)

    @JvmStatic
    fun L(player: Player?, showPlayButtonIfSuppressed: Boolean): Boolean =
        Util.handlePlayPauseButtonAction(player, showPlayButtonIfSuppressed)
}

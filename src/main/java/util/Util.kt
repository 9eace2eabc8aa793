// Bridge: Media3's Util under the name that the decompiled Kotlin files import.
package util

import java.util.Formatter

object Util {
    @JvmStatic
    fun getStringForTime(builder: StringBuilder, formatter: Formatter, timeMs: Long): String =
        androidx.media3.common.util.Util.getStringForTime(builder, formatter, timeMs)
}

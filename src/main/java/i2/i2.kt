// Media3 Player.Events under the obfuscated name that the project's files use.
package i2

/** Player.Events as the listener reads its flags: `a` is containsAny. */
class p_2(private val events: androidx.media3.common.Player.Events) {
    /**
     * True if any given flag is among the events; with no flags it returns false.
     */
    fun a(vararg flags: Int): Boolean = events.containsAny(*flags)
}

// kotlin.text (F6) under the obfuscated names that the project's files call.
package F6

object m_2 {
    /**
     * k0 replaces every occurrence, not only the first: replacing "a" with "b" in "aa" gives "bb".
     */
    @JvmStatic fun k0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
    @JvmStatic fun m0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    /**
     * g0 takes nullable text; two nulls compare equal.
     */
    @JvmStatic fun g0(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

object e_2 {
    @JvmStatic fun F0(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
    /**
     * I0 returns what follows the last dot, or missing when there is none: "a.b.mp4" gives "mp4".
     */
    @JvmStatic fun I0(text: String, missing: String): String = text.substringAfterLast('.', missing)
}

object StringsKt {
    /**
     * Same call as m_2.m0 under another name.
     */
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** StringsKt.isBlank. */
object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

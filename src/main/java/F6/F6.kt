// Bridges: kotlin.text members that the app files reach under obfuscated names in F6.
package F6

/** StringsKt. */
object m_2 {
    @JvmStatic fun m0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun g0(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

/** StringsKt. */
object e_2 {
    @JvmStatic fun F0(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
    @JvmStatic fun I0(text: String, missing: String): String = text.substringAfterLast('.', missing)
}

// kotlin.text (F6) under the obfuscated names that the decompiled files call.
package F6

object m_2 {
    @JvmStatic fun k0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
    @JvmStatic fun m0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object e_2 {
    @JvmStatic fun F0(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
}

object StringsKt {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

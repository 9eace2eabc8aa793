// kotlin.collections (k6) under the obfuscated names that the decompiled files call; the
// trailing arguments are the defaulted ones of joinToString.
package k6

object j_2 {
    @JvmStatic fun S0(items: Array<Any?>, separator: CharSequence, defaults: Int): String = items.joinToString(separator)
}

object k_2 {
    @JvmStatic fun x0(items: Iterable<Any?>, separator: CharSequence, prefix: Any?, postfix: Any?, transform: Any?, defaults: Int): String =
        items.joinToString(separator)
    @JvmStatic fun t0(index: Int, list: List<Any?>): Any? = list.getOrNull(index)
}

/** SetsKt: Z is minus, b0 is plus. */
object A_2 {
    @JvmStatic fun Z(set: Set<Any?>, element: Any?): Set<Any?> = set - element
    @JvmStatic fun b0(set: Set<Any?>, element: Any?): Set<Any?> = set + element
}


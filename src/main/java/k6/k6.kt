// kotlin.collections (k6) under the obfuscated names that the project's files call; the
// trailing arguments are the defaulted ones of joinToString.
package k6

object j_2 {
    /**
     * Only the separator is used; defaults is ignored, and the standard empty prefix and postfix
     * apply.
     */
    @JvmStatic fun S0(items: Array<Any?>, separator: CharSequence, defaults: Int): String = items.joinToString(separator)
}

object k_2 {
    /**
     * prefix, postfix and transform are ignored here. The CharSequence overload below applies
     * prefix and postfix.
     */
    @JvmStatic fun x0(items: Iterable<Any?>, separator: CharSequence, prefix: Any?, postfix: Any?, transform: Any?, defaults: Int): String =
        items.joinToString(separator)
    /**
     * The index comes first. An index out of range yields null instead of throwing.
     */
    @JvmStatic fun t0(index: Int, list: List<Any?>): Any? = list.getOrNull(index)
    @JvmStatic fun x0(elements: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        elements.joinToString(separator, prefix ?: "", postfix ?: "")
    /**
     * Throws NoSuchElementException on an empty list.
     */
    @JvmStatic fun y0(list: List<Any?>): Any? = list.last()
    /**
     * Returns a new list, and the sort is stable, so equal elements keep their order.
     */
    @JvmStatic fun F0(comparator: Comparator<Any?>, elements: Iterable<Any?>): List<Any?> = elements.sortedWith(comparator)
}

/** EmptyList. */
object s_2 {
    @JvmField val a: List<Any?> = emptyList()
}

/** SetsKt: Z is minus, b0 is plus. */
object A_2 {
    /**
     * A new insertion-ordered mutable set; duplicates collapse into one.
     */
    @JvmStatic fun a0(elements: Array<Any?>): MutableSet<Any?> = mutableSetOf(*elements)
    /**
     * Both return new sets and leave set as it was. Removing an absent element, or adding a
     * present one, gives an equal copy.
     */
    @JvmStatic fun Z(set: Set<Any?>, element: Any?): Set<Any?> = set - element
    @JvmStatic fun b0(set: Set<Any?>, element: Any?): Set<Any?> = set + element
}


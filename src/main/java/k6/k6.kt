// Bridges: kotlin.collections members that the app files reach under obfuscated names in k6.
package k6

/** ArraysKt. */
object l {
    @JvmStatic fun f0(elements: Array<Any?>): List<Any?> = elements.asList()
}

/** CollectionsKt.collectionSizeOrDefault (internal to Kotlin): its body, handed on. */
object m_2 {
    @JvmStatic fun i0(elements: Iterable<*>, default: Int): Int = if (elements is Collection<*>) elements.size else default
}

/** CollectionsKt. */
object k_2 {
    @JvmStatic fun t0(index: Int, list: List<Any?>): Any? = list.getOrNull(index)
    @JvmStatic fun x0(elements: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        elements.joinToString(separator, prefix ?: "", postfix ?: "")
    @JvmStatic fun y0(list: List<Any?>): Any? = list.last()
    @JvmStatic fun F0(comparator: Comparator<Any?>, elements: Iterable<Any?>): List<Any?> = elements.sortedWith(comparator)
}

/** EmptyList. */
object s_2 {
    @JvmField val a: List<Any?> = emptyList()
}

/** SetsKt: Z is minus, b0 is plus. */
object A_2 {
    @JvmStatic fun a0(elements: Array<Any?>): MutableSet<Any?> = mutableSetOf(*elements)
    @JvmStatic fun Z(set: Set<Any?>, element: Any?): Set<Any?> = set - element
    @JvmStatic fun b0(set: Set<Any?>, element: Any?): Set<Any?> = set + element
}


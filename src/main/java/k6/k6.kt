// Bridges: kotlin.collections members that the app files reach under obfuscated names in k6.
package k6

/** SetsKt: Z is minus, b0 is plus. */
object A_2 {
    @JvmStatic fun Z(set: Set<Any?>, element: Any?): Set<Any?> = set - element
    @JvmStatic fun b0(set: Set<Any?>, element: Any?): Set<Any?> = set + element
}

/** CollectionsKt. */
object m_2 {
    @JvmStatic fun i0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** ArraysKt / CollectionsKt. */
object l {
    @JvmStatic fun f0(elements: Array<Any?>): List<Any?> = elements.asList()
}

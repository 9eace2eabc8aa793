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
}

/** SetsKt: Z is minus, b0 is plus. */
object A_2 {
    @JvmStatic fun Z(set: Set<Any?>, element: Any?): Set<Any?> = set - element
    @JvmStatic fun b0(set: Set<Any?>, element: Any?): Set<Any?> = set + element
}

// Bridges: kotlin.ranges members that the app files reach under obfuscated names in z6.
package z6

/** RangesKt. */
object a_2 {
    @JvmStatic fun G(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
    @JvmStatic fun k0(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}

/** RangesKt. */
object StdlibUtils {
    @JvmStatic fun k0(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
    @JvmStatic fun I(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}

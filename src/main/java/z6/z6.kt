// kotlin.ranges (z6) under the obfuscated names that the decompiled files call.
package z6

object a_2 {
    @JvmStatic fun I(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
    @JvmStatic fun A0(from: Int, until: Int): IntRange = from until until
    @JvmStatic fun <T> k0(initializer: () -> T): Lazy<T> = lazy(initializer)
    @JvmStatic fun G(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}

/** RangesKt. */
object StdlibUtils {
    @JvmStatic fun k0(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
    @JvmStatic fun I(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}

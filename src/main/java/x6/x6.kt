// kotlin.jvm.internal (x6) under the obfuscated names that the project's files use.
package x6
import kotlin.jvm.internal.Intrinsics as Real

/**
 * Maps f, e, a and c to the same kotlin.jvm.internal.Intrinsics checks as the Intrinsics object
 * below, so either object can serve a call.
 */
object j_2 {
    /**
     * Throws NullPointerException naming the parameter when value is null, and otherwise returns
     * Unit.
     */
    @JvmStatic fun f(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun e(value: Any?, expression: String) = Real.checkNotNullExpressionValue(value, expression)
    /**
     * Compares with equals, and two nulls count as equal.
     */
    @JvmStatic fun a(first: Any?, second: Any?) = Real.areEqual(first, second)
    @JvmStatic fun c(value: Any?) = Real.checkNotNull(value)
}

object Intrinsics {
    @JvmStatic fun f(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun e(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun c(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
    /**
     * Never returns normally: it always throws UninitializedPropertyAccessException for the named
     * property.
     */
    @JvmStatic fun j(propertyName: String) = kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)
    @JvmStatic fun a(first: Any?, second: Any?) = Real.areEqual(first, second)
}

/** kotlin.jvm.internal.Reflection (touched for its class initialisation). */
object w_2 {
    /**
     * Holds Reflection's Class object, obtained when w_2 is first used.
     */
    @JvmField val a: Any = kotlin.jvm.internal.Reflection::class.java
}

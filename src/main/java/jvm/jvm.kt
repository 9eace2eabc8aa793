// Bridges: kotlin.jvm.internal.Intrinsics under the name that the app files use.
package jvm

object Intrinsics {
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
}

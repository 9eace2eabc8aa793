// Outlined string concatenation (V) that the decompiled files call.
package V

object n_2 {
    @JvmStatic fun r(first: String, second: String, third: String): String = first + second + third
}

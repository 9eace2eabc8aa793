// Bridges: kotlin.Unit under the obfuscated name that the app files use.
package j6

object u {
    @JvmField val a = kotlin.Unit
}

object Unit {
    @JvmField val INSTANCE = kotlin.Unit
}

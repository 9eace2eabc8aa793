// Bridges: kotlin.Unit under the obfuscated name that the app files use.
package j6

object u {
    @JvmField val a = kotlin.Unit
}

object Unit {
    @JvmField val INSTANCE = kotlin.Unit
}

/** kotlin.Pair as the app files hold it (first in a, second in b). */
class f_2(@JvmField val a: Any?, @JvmField val b: Any?)

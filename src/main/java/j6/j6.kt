// kotlin (j6) under the obfuscated names that the project's files use.
package j6

object u {
    /**
     * Unit as a static field, for Java callers.
     */
    @JvmField val a = kotlin.Unit
}

/** kotlin.Pair as the app files hold it (first in a, second in b). */
class f_2(@JvmField val a: Any?, @JvmField val b: Any?)

/** kotlin.Function, the base of the function types, under the name that the app files use; the w6 function types extend it. */
interface Function : kotlin.Function<Any?>

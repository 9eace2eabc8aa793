// Bridges: kotlin.coroutines members that the app files reach under obfuscated names in n6.
package n6

object j_2 {
    /**
     * Both objects expose the same EmptyCoroutineContext singleton as a static field.
     */
    @JvmField val a = kotlin.coroutines.EmptyCoroutineContext
}

object EmptyCoroutineContext {
    @JvmField val a = kotlin.coroutines.EmptyCoroutineContext
}

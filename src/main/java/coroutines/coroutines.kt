// Bridges: kotlin.coroutines.EmptyCoroutineContext under the name that the app files use.
package coroutines

object EmptyCoroutineContext {
    @JvmField val INSTANCE = kotlin.coroutines.EmptyCoroutineContext
}

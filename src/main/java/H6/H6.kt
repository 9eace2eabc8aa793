// kotlin (H6) under the obfuscated names that the project's files throw.
package H6
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** BuildersKt and CoroutineScopeKt. */
object C_2 {
    /**
     * Blocks the calling thread until the block, run in a new coroutine on the given context,
     * completes, then returns its result.
     */
    @JvmStatic fun t(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(context, block)
    /**
     * Same as t but with runBlocking's default context, so the block runs in an event loop on the
     * calling thread.
     */
    @JvmStatic fun u(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)
    /**
     * Starts block in scope without waiting and returns its Job; a null context becomes
     * EmptyCoroutineContext, a null start becomes DEFAULT, and mask is ignored.
     */
    @JvmStatic fun q(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
    /**
     * Alias of q under the library's own name, with the same null handling.
     */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        q(scope, context, start, block, mask)
    /** CoroutineScopeKt.coroutineScope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(block: Any, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** BuildersKt. */
object BuildersKt {
    /**
     * Duplicates C_2.t and C_2.u for callers that reach them through BuildersKt.
     */
    @JvmStatic fun t(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(context, block)
    @JvmStatic fun u(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)
}

/** CoroutineScope, as the app files hold the composition's scope. */
class z_2(scope: CoroutineScope) : CoroutineScope by scope

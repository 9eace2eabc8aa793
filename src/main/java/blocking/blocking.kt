// Bridges: kotlinx.coroutines.BuildersKt under the name that the app files use.
package blocking

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object BuildersKt {
    /**
     * This blocks the calling thread until block completes, then returns block's result.
     */
    @JvmStatic fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = kotlinx.coroutines.runBlocking(context, block)
}

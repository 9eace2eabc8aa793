// kotlinx.coroutines.flow members under the obfuscated names that the O files call.
package K6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** SafeFlow(block), which the flow builder makes. */
@Suppress("UNCHECKED_CAST")
fun i_2(block: Any): Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

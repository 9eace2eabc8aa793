// Bridges: kotlinx.coroutines types under the obfuscated names that the app files use.
package M6

import kotlinx.coroutines.CoroutineScope

/** The composition's coroutine scope (ContextScope). */
class d_2(scope: CoroutineScope) : CoroutineScope by scope

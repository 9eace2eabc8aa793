/*
 * Runs the runner first, then sets the flag to false, then casts callback to u and calls a.
 */
package app.downloads

import T.s_2
import T.u
import androidx.compose.runtime.MutableState

suspend fun resetPlayerJob(
    runner: () -> Unit,
    callback: s_2,
    flag: MutableState<Boolean>,
) {
    runner()
    flag.value = false
    (callback as u).a()
}

/*
 * Calls onReset, then sets flag to false, then casts store to T.u and calls a.
 */
package app.downloads

suspend fun ResetFlagCoroutine(
    onReset: () -> Unit,
    store: T.s_2,
    flag: V.Y_2<Boolean>
) {
    onReset()
    flag.value = false
    (store as T.u).a()
}

/*
 * Coroutine body with an A0.M_2 receiver that wraps the callback l in an x_2 observer and passes
 * it to the receiver's z0. The observer is built with no continuation of its own. The body ends
 * with Unit once z0 returns, or after it suspends and then resumes at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package O

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class y_2(
    @JvmField val l: Function1<Any?, Any?>,
    continuation: Continuation<*>?
) : p6.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var j: Int = 0

    @JvmField
    var k: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = y_2(l, completion)
        coroutine.k = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as A0.M_2, p2 as Continuation<*>) as y_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = j
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            T3.a_2.a0(result)
        } else {
            T3.a_2.a0(result)
            val scope = k as A0.M_2
            // As StateObserverCoroutine.kt shows, x_2 passes l the Boolean !z6.a_2.h0(event) for
            // each event it reads.
            val observer = x_2(l, null)
            j = 1
            if (scope.z0(observer, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

/*
 * Coroutine body with an A0.M_2 receiver. On its first step it builds an a0_2 from that receiver
 * and the g0_2 in l, and hands it to H6.C_2.d. It ends with Unit once that call returns, or when
 * it resumes after that call suspended. create copies l into a fresh instance and keeps the
 * receiver in k, and invoke runs create and then invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package O

import K.a0_2
import K.g0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class N_2(
    @JvmField val l: g0_2,
    continuation: Continuation<*>?
) : p6.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var j: Int = 0

    @JvmField
    var k: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = N_2(l, completion)
        coroutine.k = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as A0.M_2, p2 as Continuation<*>) as N_2).invokeSuspend(Unit)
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
            // The label moves to 1 before the call, so a resume after suspension takes the label 1
            // path and only returns Unit.
            j = 1
            if (H6.C_2.d(a0_2(scope, l, null), this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

/*
 * Coroutine body with an H6.z_2 receiver that builds a flow and collects it to the end. It wraps
 * B3.N_2(l, 5) in a P0_2 producer and turns that into a flow with K6.i_2. It then collects through
 * a B3.B_2 built from m, the receiver and 5. If flow.e suspends, the later resume only passes the
 * result to T3.a_2.a0 and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package O

import V.P0_2
import V.R0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class D_2(
    @JvmField val l: R0_2,
    @JvmField val m: z.c_2,
    continuation: Continuation<*>?
) : p6.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var j: Int = 0

    @JvmField
    var k: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = D_2(l, m, completion)
        coroutine.k = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as H6.z_2, p2 as Continuation<*>) as D_2).invokeSuspend(Unit)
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
            val scope = k as H6.z_2
            val read = B3.N_2(l, 5)
            val producer = P0_2(read, null)
            val flow = K6.i_2(producer)
            val collector = B3.B_2(m, scope, 5)
            // The label moves to 1 before collection starts, so a resume skips the setup above and
            // does not build or collect a second flow.
            j = 1
            if (flow.e(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

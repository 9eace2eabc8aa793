/*
 * Coroutine body whose H6.z_2 receiver is never read: create drops the value, so no receiver field
 * is kept. Its single step wraps the Long l in n0.c_2. It then calls z.c_2.c on k with that
 * target, the f0_2 spec from E_2.d, null and 12. It ends with Unit once that call returns or,
 * after suspending, resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package O

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import z.f0_2

class C_2(
    @JvmField val k: z.c_2,
    @JvmField val l: Long,
    continuation: Continuation<*>?
) : p6.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var j: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return C_2(k, l, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as H6.z_2, p2 as Continuation<*>) as C_2).invokeSuspend(Unit)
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
            val target = n0.c_2(l)
            val spec: f0_2 = E_2.d
            // Label 1 lets a resume after suspension skip the call and return Unit.
            j = 1
            if (z.c_2.c(k, target, spec, null, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

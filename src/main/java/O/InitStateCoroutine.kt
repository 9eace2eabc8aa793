/*
 * Coroutine body with an A0.M_2 receiver that starts the u coroutine from
 * ResolveStateCoroutine.kt. It reads the d1 settings from G0.f_2.v(scope).t and wraps them in an
 * A0.A_2. It passes that config, l_2 and m into a new u, and d7.l.l then runs that u against the
 * receiver. The value d7.l.l returns is not used, and the body ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package O

import H0.d1
import K.g0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class v_2(
    @JvmField val l_2: A0.x_2,
    @JvmField val m: g0_2,
    continuation: Continuation<*>?
) : p6.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var j: Int = 0

    @JvmField
    var k: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = v_2(l_2, m, completion)
        coroutine.k = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as A0.M_2, p2 as Continuation<*>) as v_2).invokeSuspend(Unit)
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
            val settings: d1 = G0.f_2.v(scope).t
            val config = A0.A_2(settings)
            val handler = u(l_2, config, m, null)
            // Label 1 records that the handler was handed to d7.l.l, so resuming only passes the
            // result to T3.a_2.a0 and returns Unit.
            j = 1
            if (d7.l.l(scope, handler, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

/*
 * Coroutine body with an A0.K_2 receiver that waits for one event from z6.a_2.r and then makes at
 * most one follow-up call. If z6.a_2.h0 holds, c passes the 0x21 mask and no entry of the change
 * list a reports b() true, it calls z6.a_2.w with j and k. If h0 does not hold, it calls z6.a_2.z
 * with l. In every other case it just ends. Labels 2 and 3 mark those final calls, so a resume
 * from either returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package O

import K.g0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class u(
    @JvmField val j: A0.x_2,
    @JvmField val k: A0.A_2,
    @JvmField val l: g0_2,
    continuation: Continuation<*>?
) : p6.h_2(continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var h: Int = 0

    @JvmField
    var i: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = u(j, k, l, completion)
        coroutine.i = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as A0.K_2, p2 as Continuation<*>) as u).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = h
        var outcome = result
        val scope: A0.K_2
        if (label != 0) {
            if (label != 1) {
                if (label != 2 && label != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                T3.a_2.a0(outcome)
                return Unit
            }
            scope = i as A0.K_2
            T3.a_2.a0(outcome)
        } else {
            T3.a_2.a0(outcome)
            scope = i as A0.K_2
            // The receiver is stored in i so that the label 1 resume can read it back after
            // z6.a_2.r suspends; i is cleared again before the final calls.
            i = scope
            h = 1
            outcome = z6.a_2.r(scope, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val event = outcome as A0.k_2
        // Worked mask example: c = 0x20 gives 0x20 and 0x21 = 0x20, which is nonzero, so the scan
        // runs; c = 0x02 gives 0, so it is skipped.
        if (z6.a_2.h0(event) && (event.c and 0x21) != 0) {
            val changes: List<*> = event.a
            val size = changes.size
            var index = 0
            while (true) {
                if (index >= size) {
                    i = null
                    h = 2
                    if (z6.a_2.w(scope, j, k, event, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // A single change with b() true stops the scan; h0 already held, so the check
                // below fails and the body returns Unit. An empty list reaches w at once.
                if ((changes[index] as A0.v_2).b()) {
                    break
                }
                index++
            }
        }
        if (!z6.a_2.h0(event)) {
            i = null
            h = 3
            if (z6.a_2.z(scope, l, event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

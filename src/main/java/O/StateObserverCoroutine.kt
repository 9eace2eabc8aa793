/*
 * Coroutine body with an A0.K_2 receiver that keeps reading events from scope.a(A0.l.Initial,
 * ...). It passes each event to j as the Boolean !z6.a_2.h0(event). The loop is left only when
 * scope.a suspends. The next resume enters at label 1, takes the delivered event and goes back
 * into the loop, so the body never returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package O

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class x_2(
    @JvmField val j: Function1<Any?, Any?>,
    continuation: Continuation<*>?
) : p6.h_2(continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var h: Int = 0

    @JvmField
    var i: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = x_2(j, completion)
        coroutine.i = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as A0.K_2, p2 as Continuation<*>) as x_2).invokeSuspend(Unit)
        // invoke returns COROUTINE_SUSPENDED whatever invokeSuspend returned, so a caller of
        // invoke never receives a finished value from it.
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = h
        var event = result
        val scope: A0.K_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = i as A0.K_2
            T3.a_2.a0(event)
        } else {
            T3.a_2.a0(event)
            scope = i as A0.K_2
            i = scope
            h = 1
            event = scope.a(A0.l.Initial, this)
            if (event === suspended) {
                return suspended
            }
        }
        // Runs until cancelled, reporting every event seen on the initial pass.
        do {
            j.invoke(!z6.a_2.h0(event as A0.k_2))
            // i and h are set again before each read, so a suspension inside scope.a resumes into
            // this same loop with the receiver at hand.
            i = scope
            h = 1
            event = scope.a(A0.l.Initial, this)
        } while (event !== suspended)
        return suspended
    }
}

/*
 * Holds one EventListener and, when invoked, returns a boxed Boolean that is true only if the
 * argument equals it under Intrinsics.areEqual.
 */
package com.peldavo.nplayer.sdk;

public final class EventListenerEqualityPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EventListener $listener;

    public EventListenerEqualityPredicate(EventListener eventListener) {
        super(1);
        this.$listener = eventListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventListener eventListener = (EventListener) obj;
        // Passing null throws at this check instead of producing false.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventListener, "it");
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(eventListener, this.$listener));
    }
}

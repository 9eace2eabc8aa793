/*
 * Holds one EventHandler and, when invoked, reports as a boxed Boolean whether the argument equals
 * it under Intrinsics.areEqual, which relies on equals.
 */
package com.peldavo.nplayer.sdk;

public final class EventHandlerEqualityPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EventHandler $handler;

    public EventHandlerEqualityPredicate(EventHandler eventHandler) {
        super(1);
        this.$handler = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventHandler eventHandler = (EventHandler) obj;
        // A null argument throws here instead of comparing as false.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventHandler, "it");
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(eventHandler, this.$handler));
    }
}

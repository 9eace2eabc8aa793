package com.peldavo.nplayer.sdk;

/**
 * Matches handlers equal to the captured handler, using null-tolerant equality.
 */
public final class EventHandlerEqualityPredicate extends x6.k_2 implements w6.c_2 {
    public final EventHandler $handler;

    public EventHandlerEqualityPredicate(EventHandler eventHandler) {
        super(1);
        this.$handler = eventHandler;
    }

    @Override // w6.c_2
    public final Object invoke(Object obj) {
        EventHandler eventHandler = (EventHandler) obj;
        x6.j_2.f(eventHandler, "it");
        return Boolean.valueOf(x6.j_2.a(eventHandler, this.$handler));
    }
}

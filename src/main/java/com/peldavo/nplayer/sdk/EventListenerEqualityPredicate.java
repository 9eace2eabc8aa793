package com.peldavo.nplayer.sdk;

/**
 * Matches listeners equal to the captured listener, using null-tolerant equality.
 */
public final class EventListenerEqualityPredicate extends x6.k_2 implements w6.c_2 {
    public final EventListener $listener;

    public EventListenerEqualityPredicate(EventListener eventListener) {
        super(1);
        this.$listener = eventListener;
    }

    @Override // w6.c_2
    public final Object invoke(Object obj) {
        EventListener eventListener = (EventListener) obj;
        x6.j_2.f(eventListener, "it");
        return Boolean.valueOf(x6.j_2.a(eventListener, this.$listener));
    }
}

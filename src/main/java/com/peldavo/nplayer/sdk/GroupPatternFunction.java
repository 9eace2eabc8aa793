/*
 * Single-argument function that wraps a pattern string in parentheses, e.g. "a|b" becomes "(a|b)".
 */
package com.peldavo.nplayer.sdk;

import w6.c_2;
import x6.k_2;

public final class GroupPatternFunction extends k_2 implements c_2 {
    public static final GroupPatternFunction INSTANCE = new GroupPatternFunction();

    public GroupPatternFunction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-String argument throws ClassCastException; null gives "(null)" through string
        // concatenation.
        final String pattern = (String) o;
        return "(" + pattern + ")";
    }
}

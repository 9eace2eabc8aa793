/*
 * Supplies two three-argument composable blocks for navigation items, and the constructor used
 * fixes kind. Kind 0 holds a MutableIntState and draws a count badge for item index 1. Kind 1
 * holds a list of NavItem and places the content of the item at index inside a box padded by the
 * scaffold's inner padding.
 */
package app.downloads;

import java.util.List;

/**
 * Navigation content: kind 0 draws the badge of a navigation item,
 * kind 1 lays out the selected item's content inside the scaffold padding.
 */
public final class NavItemContent extends x6.k_2 implements w6.f_2 {
    public final int kind;
    /**
     * Holds the list for kind 1 or the count state for kind 0; a cast to the other type would
     * throw ClassCastException.
     */
    public final Object source;
    public final int index;

    public NavItemContent(int index, List items) {
        super(3);
        this.kind = 1;
        this.source = items;
        this.index = index;
    }

    public NavItemContent(int index, androidx.compose.runtime.MutableIntState discoverState) {
        super(3);
        this.kind = 0;
        this.index = index;
        this.source = discoverState;
    }

    @Override
    public final Object a(Object itemHost, Object value, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.a_2 boxScope = (androidx.compose.foundation.layout.a_2) itemHost;
                V.s_2 composer = (V.s_2) value;
                int flags = ((Number) changed).intValue();
                x6.j_2.f(boxScope, "$this$BadgedBox");
                // Masks the flags with 81. For flags = 16 the result is 16, and if composer.A() is
                // true the branch calls P() and returns. For flags = 17 the result is 17, and the
                // badge logic runs.
                if ((flags & 81) == 16 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // only the second item shows a badge, and only while its count is positive
                if (index == 1) {
                    var countState = (androidx.compose.runtime.MutableIntState) source;
                    if (countState.getIntValue() > 0) {
                        R.E_2.a(null, 0L, 0L, d0.f_2.b(1976113043, new E.s0_2(countState, 5), composer), composer, 3072, 7);
                    }
                }
                return j6.u.a;
            }
            default: {
                var innerPadding = (androidx.compose.foundation.layout.PaddingValues) itemHost;
                V.s_2 composer = (V.s_2) value;
                int flags = ((Number) changed).intValue();
                x6.j_2.f(innerPadding, "innerPadding");
                // When flags & 14 is 0, a bit for the padding is added from composer.g. For flags
                // = 16, a false g gives 18, and 18 & 91 = 18 allows the early return. A true g
                // gives 20, and 20 & 91 = 16, so the box is emitted.
                if ((((flags & 14) == 0 ? flags | (composer.g(innerPadding) ? 4 : 2) : flags) & 91) == 18 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                var paddedModifier = androidx.compose.foundation.layout.b_2.f(h0.n_2.b, innerPadding);
                var measurePolicy = E.m_2.e(h0.b_2.a, false);
                int compositeKey = composer.P;
                var localMap = composer.n();
                var materializedModifier = h0.a_2.d(composer, paddedModifier);
                G0.k_2.L.getClass();
                G0.i_2 nodeFactory = G0.j_2.b;
                // If composer.a is not a V.e_2, V.d_2.H() runs and throw null raises a
                // NullPointerException.
                if (!(composer.a instanceof V.e_2)) {
                    V.d_2.H();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.h0();
                }
                V.d_2.T(composer, measurePolicy, G0.j_2.f);
                V.d_2.T(composer, localMap, G0.j_2.e);
                G0.h_2 setCompositeKey = G0.j_2.g;
                if (composer.O || !x6.j_2.a(composer.K(), compositeKey)) {
                    y.c_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                }
                V.d_2.T(composer, materializedModifier, G0.j_2.d);
                ((NavItem) ((List) source).get(index)).content.invoke(composer, 0);
                // r(true) follows the item content, so the content is emitted between the setup
                // calls above and this one.
                composer.r(true);
                return j6.u.a;
            }
        }
    }
}

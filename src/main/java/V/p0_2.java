/*
 * Lambda object that, given a NavGraphBuilder, registers one composable destination for each
 * NavItem in the list held as first, each rendered by a RouteContent built from second and that
 * item.
 */
package V;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.downloads.NavItem;
import app.downloads.RouteContent;

import java.util.Collections;
import java.util.List;

/** Merged lambdas of the app; kind 5 builds the settings navigation graph: one route per item. */
public final class p0_2 extends x6.k_2 implements w6.c_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public p0_2(Object first, Object second, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        for (NavItem item : (List<NavItem>) first) {
            // Arguments and deep links are empty lists and the four transition slots are null, so
            // each destination takes no arguments and keeps the NavHost's transitions.
            NavGraphBuilderKt.composable((NavGraphBuilder) builder, item.route, Collections.emptyList(), Collections.emptyList(), null, null,
                    null, null, (kotlin.jvm.functions.Function4) new d0.a_2(item.route.hashCode(), true, new RouteContent((z3.L_2) second, item)));
        }
        return j6.u.a;
    }
}

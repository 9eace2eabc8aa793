/*
 * Composable body for a navigation destination built from a NavItem. It ignores the back-stack
 * entry and the change flags, and always draws SettingsScreens.showSettingsTitleBar with the
 * stored navController plus the item's title and content.
 */
package app.downloads;

import V.ComposerImpl;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteContent extends Lambda implements Function4 {
    public final z3.L_2 navController;
    public final NavItem navItem;

    public RouteContent(z3.L_2 navController, NavItem navItem) {
        super(4);
        this.navController = navController;
        this.navItem = navItem;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object composable = obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        ComposerImpl composer = (ComposerImpl) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // The navController is passed along with the screen's title and content.
        SettingsScreens.showSettingsTitleBar(this.navController, this.navItem.title, this.navItem.content, composer, 8);
        return Unit.INSTANCE;
    }
}

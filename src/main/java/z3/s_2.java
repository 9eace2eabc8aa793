package z3;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * The navigation controller under the obfuscated name that the app's screens use: a
 * NavHostController with the Compose navigators, as rememberNavController makes it.
 */
public class s_2 extends NavHostController implements sheets.SheetScope, ScopeState {
    public s_2(Context context) {
        super(context);
        // Both navigators must be registered before a graph with composable or dialog destinations
        // is set, or setting that graph fails for lack of a navigator.
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    /** NavController.navigate(route). */
    public static void p(NavController navController, String route) {
        // Throws IllegalArgumentException when the route is not in the graph.
        navController.navigate(route);
    }

    /** NavController.popBackStack(). */
    @Override
    public final boolean q() {
        // False when the back stack had nothing to pop.
        return popBackStack();
    }
}

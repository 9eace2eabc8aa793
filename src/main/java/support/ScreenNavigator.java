package support;

import androidx.navigation.NavController;

/** The navigation controller as the app's click lambdas hold it: it hands each call on to the real one. */
public final class ScreenNavigator {
    public final NavController controller;

    public ScreenNavigator(NavController controller) {
        this.controller = controller;
    }

    /** NavController.navigate(route). */
    public static void navigate(ScreenNavigator navigator, String route) {
        navigator.controller.navigate(route);
    }
}

package support;

import androidx.navigation.NavController;

/** The navigation controller as the app's click lambdas hold it: it hands each call on to the real one. */
public final class ScreenNavigator {
    public final NavController controller;
    public final Object owner;
    public final Object backStack;

    public ScreenNavigator(NavController controller) {
        this.controller = controller;
        // The controller is its own owner here.
        this.owner = controller;
        // The back stack is read once at construction and is not refreshed afterwards.
        this.backStack = controller.getCurrentBackStack();
    }

    /** NavController.getPreviousBackStackEntry(). */
    public androidx.navigation.NavBackStackEntry previousEntry() {
        // Null when the current destination is the only entry on the back stack.
        return controller.getPreviousBackStackEntry();
    }

    /** NavController.popBackStack(). */
    public boolean navigateBack() {
        // Returns false when nothing could be popped, leaving the stack as it was.
        return controller.popBackStack();
    }

    /** NavController.navigate(route). */
    public static void navigate(ScreenNavigator navigator, String route) {
        // Throws IllegalArgumentException when the route matches no destination in the graph.
        navigator.controller.navigate(route);
    }
}

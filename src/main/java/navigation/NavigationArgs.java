package navigation;

import androidx.navigation.NavArgs;

/** Bridge: Navigation's NavArgs under the name that the args classes implement. */
public interface NavigationArgs extends NavArgs {
}

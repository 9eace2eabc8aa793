package navigation;

import androidx.navigation.NavDirections;

/** Bridge: Navigation's NavDirections under the name that the directions classes implement. */
public interface Destination extends NavDirections {
}

// Navigation types under the obfuscated names that MediaLambda uses.
package z3

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

typealias n_2 = NavBackStackEntry

/** NavBackStackEntry.arguments. */
fun NavBackStackEntry.a(): Bundle? = arguments

/*
 * Handles tab events from a settings dialog by working on each tab's own navigation stack. Each
 * tab's content fragment is expected to have a NavHostFragment as its first child fragment, and
 * both navigate and updateHeader look it up by the tab's position. updateHeader sets the dialog
 * title and tints the tab icon, and clearIconTint removes that tint again.
 */
package app.settings

import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.peldavo.nplayer.sdk.settings.SettingsDialogFragment
import java.lang.ref.WeakReference
import com.google.android.material.tabs.TabLayout
import tabbar.SettingsItemListener

class SettingsItemHandler(settingDialogFragment: SettingsDialogFragment) : SettingsItemListener {

    /**
     * The dialog is held weakly so this listener does not keep it alive, and navigate and
     * updateHeader return early once get() yields null.
     */
    private val fragmentRef = WeakReference<SettingsDialogFragment>(settingDialogFragment)

    override fun navigate(item: TabLayout.Tab?) {
        if (item == null) return
        val fragment = fragmentRef.get() ?: return
        // The tabs list is indexed by the TabLayout position, so both must stay in the same order,
        // and an out-of-range position throws.
        val tab = fragment.tabs[item.position]
        // first() throws if the content fragment has no child fragments yet, and the cast throws
        // if that child is not a NavHostFragment.
        val navController = (tab.contentView.childFragmentManager.fragments
            .first() as NavHostFragment).let { navHostFragment ->
                var currentFragment: Fragment? = navHostFragment
                while (currentFragment != null) {
                    when (currentFragment) {
                        is NavHostFragment -> {
                            return@let currentFragment.navController
                        }
                        else -> {
                            // Look for the navHostFragment if we are in a childFragmentManager
                            val primaryNavigationFragment =
                                currentFragment.parentFragmentManager.primaryNavigationFragment
                            if (primaryNavigationFragment is NavHostFragment) {
                                return@let primaryNavigationFragment.navController
                            }
                            currentFragment = currentFragment.parentFragment
                        }
                    }
                }
                // Falls back to the view tree when the fragment chain gives no controller, and
                // throws if there is neither a view nor a dialog window.
                val view = navHostFragment.view
                // Try looking for the NavController on the view tree. If we are in a
                // DialogFragment, the parent is the dialog, so look at the window.
                    ?: (navHostFragment as? DialogFragment)?.dialog?.window?.decorView
                    ?: throw IllegalStateException("Fragment $navHostFragment" +
                            " does not have a NavController set")
                return@let view.findNavController()
            }
        // Go up one level in this tab's navigation stack
        navController.navigateUp()
        // The back button is hidden after any navigateUp, however many levels remain in the stack.
        fragment.backButton.visibility = View.INVISIBLE
    }

    override fun clearIconTint(item: TabLayout.Tab) {
        // Removes the filter that updateHeader sets.
        item.icon?.clearColorFilter()
    }

    override fun updateHeader(item: TabLayout.Tab?) {
        if (item == null) return
        val fragment = fragmentRef.get() ?: return
        val tab = fragment.tabs[item.position]
        // A resumed tab changes the title only at the graph's start destination, so a deeper
        // screen keeps its own title, while a tab that is not resumed always takes the tab text.
        if (tab.contentView.isResumed) {
            (tab.contentView.childFragmentManager.fragments.first() as NavHostFragment).also {
                it.navController.let {
                    val destination = it.currentDestination
                    if (destination != null && destination.id == it.graph.startDestinationId) {
                        fragment.titleView.text = item.text
                    }
                }
            }
        } else {
            fragment.titleView.text = item.text
        }
        // SRC_IN keeps the icon's shape and alpha but replaces its colour with the tint.
        item.icon?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                SettingsDialogFragment.getTintColor(fragment), BlendModeCompat.SRC_IN)
    }
}

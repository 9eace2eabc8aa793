/*
 * Shows a settings screen that runs its own nested navigation: it inflates a layout holding a
 * NavHostFragment, then starts the graph graphId with settingArgs as the "info" start argument.
 */
package com.peldavo.nplayer.sdk.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.peldavo.nplayer.sdk.R
import androidx.fragment.app.Fragment

class SettingsFragment(
    private val graphId: Int,
    private val settingArgs: SettingsArgs,
) : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.media_player_settings_content,
            container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the layout has no fragment with id nav_host_fragment, or if that
        // fragment is of another type.
        val navHostFragment = (childFragmentManager.findFragmentById(
            R.id.nav_host_fragment) as NavHostFragment)
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(graphId)
        val bundle = Bundle()
        // The key "info" matches the key the fromBundle readers here look up. putSerializable
        // compiles only because SettingsArgs is Serializable.
        bundle.putSerializable("info", settingArgs)
        navController.setGraph(graph, bundle)
    }
}

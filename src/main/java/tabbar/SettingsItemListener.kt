// Bridge: Material's tab listener under the name that the settings dialog's handler uses.
package tabbar

import com.google.android.material.tabs.TabLayout

interface SettingsItemListener : TabLayout.OnTabSelectedListener {
    /**
     * These take a nullable tab, but the listener callbacks below always pass a non-null one.
     */
    fun navigate(item: TabLayout.Tab?)
    fun clearIconTint(item: TabLayout.Tab)
    fun updateHeader(item: TabLayout.Tab?)

    /**
     * Reselecting navigates, unselecting clears the tint and selecting updates the header; the
     * mapping goes by event, not by name.
     */
    override fun onTabReselected(tab: TabLayout.Tab) = navigate(tab)
    override fun onTabUnselected(tab: TabLayout.Tab) = clearIconTint(tab)
    override fun onTabSelected(tab: TabLayout.Tab) = updateHeader(tab)
}

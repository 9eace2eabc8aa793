// Bridge: Material's tab and tab listener under the names that the settings dialog's handler uses.
package tabbar

import com.google.android.material.tabs.TabLayout

typealias SettingsItem = TabLayout.Tab

interface SettingsItemListener : TabLayout.OnTabSelectedListener {
    fun navigate(item: SettingsItem?)
    fun clearIconTint(item: SettingsItem)
    fun updateHeader(item: SettingsItem?)

    override fun onTabReselected(tab: TabLayout.Tab) = navigate(tab)
    override fun onTabUnselected(tab: TabLayout.Tab) = clearIconTint(tab)
    override fun onTabSelected(tab: TabLayout.Tab) = updateHeader(tab)
}

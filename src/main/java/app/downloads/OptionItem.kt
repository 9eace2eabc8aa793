// A tab of the bottom tab row that OptionList draws: its title and icon.
package app.downloads

class OptionItem(@JvmField val title: String, @JvmField val icon: androidx.compose.ui.graphics.vector.ImageVector)

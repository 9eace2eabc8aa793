package app.downloads

/** The app's appearance: Auto follows the system, Dark and Light are fixed. */
enum class Appearance : SettingChoice, SettingOption { Auto, Dark, Light }

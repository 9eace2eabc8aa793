package app.downloads

/** The app's appearance: Auto follows the system, Dark and Light are fixed. */
enum class PlaybackMode : SettingChoice, SettingOption { Auto, Dark, Light }

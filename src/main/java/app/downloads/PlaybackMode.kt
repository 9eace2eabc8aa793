package app.downloads

/** The app's appearance: Auto follows the system, Dark and Light are fixed. */
enum class PlaybackMode { Auto, Dark, Light }

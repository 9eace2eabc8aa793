// The player type under the name that the decompiled Kotlin files import; the values are the
// PlayerView's Player.
package media

typealias BasePlayer = androidx.media3.common.Player

// Media3 UI classes under the names that the decompiled Kotlin files import.
package y3

typealias PlayerControlView = androidx.media3.ui.PlayerControlView

// Media3's PlayerControlView keeps its playback-speed list and settings popup private. These are the public forms
// that PlaylistClickListener's second kind reaches: the chosen speed goes to the control view's player, and the popup
// is the window that the list shows in.
package playlist

import android.widget.PopupWindow
import androidx.media3.ui.PlayerControlView

class PlaylistDialog(@JvmField val controlView: PlayerControlView, @JvmField val popup: PopupWindow) {
    companion object {
        @JvmStatic
        fun selectItem(dialog: PlaylistDialog, speed: Float) {
            // Does nothing when the control view has no player. The speed must be greater than
            // zero, and it is not checked against items.
            dialog.controlView.player?.setPlaybackSpeed(speed)
        }
    }
}

/** The speed list's state: its popup's owner, the speeds and the selected one. */
class PlaylistState(@JvmField val dialog: PlaylistDialog, @JvmField val items: FloatArray, @JvmField val selectedIndex: Int)

package app.dialog.bookmark

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.peldavo.nplayer.sdk.dialog.BookmarkDialogFragment
import java.lang.ref.WeakReference

/**
 * Saves the bookmarks of the item that ends and loads those of the next one when the player moves
 * to another item. The fragment is held weakly.
 */
class BookmarkPlayerListener(fragment: BookmarkDialogFragment) : Player.Listener {
    /**
     * Held weakly, so the listener alone does not keep the fragment alive.
     */
    private val fragmentRef = WeakReference(fragment)

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Any transition reason triggers it; once the fragment is collected, it does nothing.
        fragmentRef.get()?.reload()
    }
}

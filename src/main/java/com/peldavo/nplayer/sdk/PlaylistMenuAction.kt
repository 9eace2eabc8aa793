/*
 * Menu callback that shows a PlaylistDialogFragment for the view's mediaPlayer and then dismisses
 * the menu, and the view's context must be a FragmentActivity.
 */
package com.peldavo.nplayer.sdk

import androidx.fragment.app.FragmentActivity
import com.peldavo.nplayer.sdk.dialog.MenuDialog
import com.peldavo.nplayer.sdk.dialog.PlaylistDialogFragment

internal class PlaylistMenuAction(private val view: MediaPlayerClassicControlView, private val dialog: MenuDialog): (() -> Unit) {
    override fun invoke() {
        (view.context as FragmentActivity).supportFragmentManager.let {
            PlaylistDialogFragment(view.mediaPlayer).show(it)
        }

        dialog.dismiss()
    }
}

/*
 * Handles clicks on playlist entries for two kinds of owner. Kind 0 treats the owner as a
 * PlaylistDialogFragment and forwards the item index to it, while any other kind treats the owner
 * as a PlaylistState and changes the selection in its popup dialog.
 */
package app.clicklisteners;

import android.view.View;

import com.peldavo.nplayer.sdk.dialog.PlaylistDialogFragment;

import playlist.PlaylistDialog;
import playlist.PlaylistState;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind, because onClick casts it without checking and a mismatch
     * throws ClassCastException.
     */
    public final Object owner;
    public final int index;

    public PlaylistClickListener(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlaylistDialogFragment.onMediaItemClick((PlaylistDialogFragment) this.owner, this.index, view);
                return;
            default:
                break;
        }
        // Select the clicked item unless it is already the selected one, then close the popup.
        PlaylistState playlistState = (PlaylistState) this.owner;
        int selected = playlistState.selectedIndex;
        int clicked = this.index;
        PlaylistDialog playlistDialog = playlistState.dialog;
        if (clicked != selected) {
            // Index must lie within items, otherwise the array access throws before the popup is
            // dismissed.
            PlaylistDialog.selectItem(playlistDialog, playlistState.items[clicked]);
        }
        playlistDialog.popup.dismiss();
    }
}

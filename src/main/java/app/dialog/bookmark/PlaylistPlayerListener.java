package app.dialog.bookmark;

import androidx.media3.common.Player;

import com.peldavo.nplayer.sdk.dialog.PlaylistDialogFragment;

import java.lang.ref.WeakReference;

/**
 * Rebuilds the playlist rows when the items or the current item change. The fragment is held
 * weakly, and rows are rebuilt only once its view has been created.
 */
public final class PlaylistPlayerListener implements Player.Listener {
    public final WeakReference<PlaylistDialogFragment> fragmentRef;

    public PlaylistPlayerListener(PlaylistDialogFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * onEvents batches the events of one player loop, so a timeline change and a transition
     * together bring one refresh.
     */
    @Override
    public void onEvents(Player player, Player.Events events) {
        PlaylistDialogFragment fragment = this.fragmentRef.get();
        // Events that arrive while contentView is null are dropped, not queued.
        if (fragment != null && fragment.contentView != null
                && events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            fragment.refreshItems();
        }
    }
}

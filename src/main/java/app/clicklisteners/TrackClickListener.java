/*
 * Forwards clicks on bookmark and track rows to static handlers on four fragment types, chosen by
 * kind: 0 seeks to a bookmark, 1 picks an audio track, 2 picks a subtitle track and any other kind
 * picks a video track.
 */
package app.clicklisteners;

import android.view.View;

import com.peldavo.nplayer.sdk.BookmarkItem;
import com.peldavo.nplayer.sdk.dialog.BookmarkDialogFragment;
import com.peldavo.nplayer.sdk.extensions.Track;
import com.peldavo.nplayer.sdk.settings.AudioTrackSelectionFragment;
import com.peldavo.nplayer.sdk.settings.SubtitleMainFragment;
import com.peldavo.nplayer.sdk.settings.VideoTrackSelectionFragment;

public final class TrackClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kinds 0, 1 and the default this is the fragment and argument is the item, but kind 2
     * reverses them, putting the Track here and the SubtitleMainFragment in argument.
     */
    public final Object target;
    public final Object argument;

    public TrackClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BookmarkDialogFragment.seekToBookmark((BookmarkDialogFragment) this.target, (BookmarkItem) this.argument, view);
                break;
            case 1:
                AudioTrackSelectionFragment.onTrackClick((AudioTrackSelectionFragment) this.target, (Track) this.argument, view);
                break;
            case 2:
                SubtitleMainFragment.onTrackClick((Track) this.target, (SubtitleMainFragment) this.argument, view);
                break;
            default:
                VideoTrackSelectionFragment.onTrackClick((VideoTrackSelectionFragment) this.target, (Track) this.argument, view);
                break;
        }
    }
}

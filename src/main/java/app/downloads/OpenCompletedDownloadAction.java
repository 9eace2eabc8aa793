/*
 * Tap handler for one row of the downloads list. While the dialog flag is set, the tap toggles
 * this row's index in the selection held by resultState. Otherwise it opens the media player with
 * a one-item list built from the download's target URI, using the player configuration from the
 * settings repository.
 */
package app.downloads;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.peldavo.nplayer.sdk.DownloadItem;
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;
import com.peldavo.nplayer.sdk.extensions.ContextKt;
import com.peldavo.nplayer.sdk.extensions.UriKt;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.ComposeUtils;

import java.util.List;

// Plays a completed download whose file still exists.
public final class OpenCompletedDownloadAction extends Lambda implements Function0 {
    public final DownloadItem item;
    
    public final Context context;
    
    public final MutableState dialogState;
    
    /**
     * Row position toggled when selection mode is on.
     */
    public final int index;
    
    public final MutableState resultState;
    
    public OpenCompletedDownloadAction(final DownloadItem item, final Context context, final MutableState dialogState, final int index, final MutableState resultState) {
        super(0);
        this.item = item;
        this.context = context;
        this.dialogState = dialogState;
        this.index = index;
        this.resultState = resultState;
    }
    
    @Override
    public final Object invoke() {
        // Selection mode takes priority, so a tap never starts playback while the flag is set.
        // Otherwise both the Completed status and an existing file are required. For example, a
        // Completed item whose file was deleted does nothing.
        if (ComposeUtils.isFlagSet(this.dialogState)) {
            DownloadSelectionList.toggleSelection(this.index, (V.Y_2) this.resultState);
        }
        else if (this.item.getStatus() == DownloadItem.Status.Completed && androidx.core.net.UriKt.toFile(this.item.getToUri()).exists()) {
            final List singletonListOf = CollectionsKt.listOf(UriKt.toMediaItem(this.item.getToUri()));
            final MediaPlayerActivityConfiguration configuration = PlayerSettingsRepository.settings().getPlayerConfiguration();
            // Start index 0 points at the only item in the list.
            ContextKt.presentMediaPlayer(this.context, singletonListOf, 0, configuration);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composes the status icon for one DownloadItem by switching on its current status. Each known
 * status opens its own group, loads a matching drawable and reads the primary colour from the
 * palette composition local. It then draws an icon with the status word alongside. An unknown
 * status opens an empty group and draws nothing. The single endGroup after the switch closes
 * whichever group the chosen branch opened, so every branch must open exactly one.
 */
package app.downloads;

import androidx.compose.ui.graphics.painter.Painter;

import com.peldavo.nplayer.sdk.DownloadItem;

import composition.GroupComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.ColorPalette;
import material.IconViews;
import material.PaletteLocals;
import ui.ComposeUtils;

// Status icon of a single download item.
public final class DownloadStatusLabel extends Lambda implements Function2 {
    /**
     * Its status is read on each composition, so a new status shows once this label recomposes.
     */
    public final DownloadItem item;
    
    public DownloadStatusLabel(final DownloadItem item) {
        super(2);
        this.item = item;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final GroupComposer composer = (GroupComposer)o;
        final int intValue = ((Number)o2).intValue();
        // When the change bits under mask 0xB equal 2 and the composer can skip, the previous icon
        // is kept.
        if ((intValue & 0xB) == 0x2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final DownloadItem.Status status = this.item.getStatus();
            Painter painter;
            long tint;
            String s;
            switch (status) {
                case Pending: {
                    composer.startGroup(2058700105);
                    painter = ComposeUtils.painterFor(com.peldavo.playnplay.agent.R.drawable.download_pending, composer);
                    // Every status uses the palette's primary colour; only the drawable and the
                    // word differ between branches.
                    tint = ((ColorPalette)composer.consume(PaletteLocals.localPalette)).primary;
                    // A fixed English literal handed to the icon call, not a string resource.
                    s = "Pending";
                    IconViews.icon(painter, s, null, tint, composer, 56, 4);
                    break;
                }
                case Downloading: {
                    composer.startGroup(2058700504);
                    painter = ComposeUtils.painterFor(com.peldavo.playnplay.agent.R.drawable.download_running, composer);
                    tint = ((ColorPalette)composer.consume(PaletteLocals.localPalette)).primary;
                    s = "Downloading";
                    IconViews.icon(painter, s, null, tint, composer, 56, 4);
                    break;
                }
                case Paused: {
                    composer.startGroup(2058700913);
                    painter = ComposeUtils.painterFor(com.peldavo.playnplay.agent.R.drawable.download_paused, composer);
                    tint = ((ColorPalette)composer.consume(PaletteLocals.localPalette)).primary;
                    s = "Paused";
                    IconViews.icon(painter, s, null, tint, composer, 56, 4);
                    break;
                }
                case Completed: {
                    composer.startGroup(2058701315);
                    painter = ComposeUtils.painterFor(com.peldavo.playnplay.agent.R.drawable.download_completed, composer);
                    tint = ((ColorPalette)composer.consume(PaletteLocals.localPalette)).primary;
                    s = "Completed";
                    IconViews.icon(painter, s, null, tint, composer, 56, 4);
                    break;
                }
                case Failed: {
                    composer.startGroup(2058701721);
                    painter = ComposeUtils.painterFor(com.peldavo.playnplay.agent.R.drawable.download_failed, composer);
                    tint = ((ColorPalette)composer.consume(PaletteLocals.localPalette)).primary;
                    s = "Failed";
                    IconViews.icon(painter, s, null, tint, composer, 56, 4);
                    break;
                }
                // Reached for any status not listed above. The group still opens so that the
                // shared endGroup below stays balanced.
                default: {
                    composer.startGroup(2058702086);
                    break;
                }
            }
            // Closes the group that whichever branch ran has opened.
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Deletes the downloads chosen in selection mode. It maps each selected list index to that
 * download's id, asks the shared download manager to remove each id, then sets the result state to
 * false.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.DownloadItem;
import com.peldavo.nplayer.sdk.DownloadManager;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public final class DeleteSelectedDownloads extends x6.k_2 implements w6.a_2 {
    public final V.Y_2 selectionState;
    public final f0.p_2 downloads;
    public final V.Y_2 selectionResult;

    public DeleteSelectedDownloads(V.Y_2 selectionState, V.Y_2 selectionResult, f0.p_2 downloads) {
        super(0);
        this.selectionState = selectionState;
        this.downloads = downloads;
        this.selectionResult = selectionResult;
    }

    @Override
    public final Object invoke() {
        int index;
        // The set holds list indexes as Numbers, and each one must be a valid position in
        // downloads for the get below.
        Set ids = (Set) selectionState.getValue();
        var items = new ArrayList<UUID>(k6.m_2.i0(ids, 10));
        for (Number number : (Iterable<Number>) ids) {
            index = number.intValue();
            items.add(((DownloadItem) downloads.get(index)).getId());
        }
        // All ids are collected before the first remove, so every index is resolved against the
        // list as it stood when invoke started.
        for (UUID id : items) {
            DownloadManager.Companion.getShared().remove(id);
        }
        selectionResult.setValue(Boolean.FALSE);
        return j6.u.a;
    }
}

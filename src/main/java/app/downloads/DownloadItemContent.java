/*
 * Renders each row of the downloads list: invoke gets a boxed index, takes the DownloadItem at
 * that index from items and draws DownloadRow with the shared selection states and context.
 */
package app.downloads;

import android.content.Context;

import com.peldavo.nplayer.sdk.DownloadItem;

/** The downloads list's item content: the row of the download at the index. */
public final class DownloadItemContent extends x6.k_2 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final f0.p_2 items;
    public final V.Y_2 selectedIds;
    public final V.Y_2 selectionState;
    public final Context context;

    public DownloadItemContent(f0.p_2 items, V.Y_2 selectedIds, V.Y_2 selectionState, Context context) {
        // The 4 matches invoke's four parameters.
        super(4);
        this.items = items;
        this.selectedIds = selectedIds;
        this.selectionState = selectionState;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // scope and changed are not read, and DownloadRow always gets 0 as its changed value; the
        // casts assume an Integer index and a list that holds DownloadItems.
        int i = (Integer) index;
        DownloadsScreenKt.DownloadRow((DownloadItem) items.get(i), i, selectedIds, selectionState, context,
                (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Builds the lazy list of downloads shown in selection mode. invoke hands the list size and two
 * E0.T_2 objects, both built from the same list, to the list receiver. Each row is drawn by
 * DownloadItemContent, which shares the selected ids, selection state and context given here.
 * toggleSelection flips one index in a set-valued state.
 */
package app.downloads;

import android.content.Context;

import java.util.Set;

public final class DownloadSelectionList extends x6.k_2 implements w6.c_2 {
    public final f0.p_2 downloads;
    public final V.Y_2 selectedIds;
    public final V.Y_2 selectionState;
    public final Context context;

    public DownloadSelectionList(f0.p_2 downloads, V.Y_2 selectedIds, V.Y_2 selectionState, Context context) {
        super(1);
        this.downloads = downloads;
        this.selectedIds = selectedIds;
        this.selectionState = selectionState;
        this.context = context;
    }

    // Removes the index from the selected set if it is there, otherwise adds it.
    public static final void toggleSelection(int index, V.Y_2 selection) {
        // A new set is written back rather than the old one being changed. For example, with {1,
        // 3}, index 3 is found and the Z branch runs, while index 2 is not found and the b0 branch
        // runs.
        selection.setValue(((Set) selection.getValue()).contains(Integer.valueOf(index))
                ? k6.A_2.Z((Set) selection.getValue(), Integer.valueOf(index)) : k6.A_2.b0((Set) selection.getValue(), Integer.valueOf(index)));
    }

    @Override
    public final Object invoke(Object p0) {
        F.f_2 receiver = (F.f_2) p0;
        x6.j_2.f(receiver, "$this$LazyColumn");
        var items = downloads;
        var keyGen = new E0.T_2(2, items);
        var itemFactory = new E0.T_2(3, items);
        // Every row factory gets the same list, both selection states and the context, so a
        // selection change made in one row is visible to all rows.
        var factory = new d0.a_2(-1091073711, true, new DownloadItemContent(items, selectedIds, selectionState, context));
        receiver.a(items.size(), keyGen, itemFactory, factory);
        return j6.u.a;
    }
}

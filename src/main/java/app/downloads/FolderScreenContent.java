/*
 * Holds everything the folder screen's body needs and hands it on when the Scaffold invokes it
 * with padding, composer and change flags. Each call to a forwards the stored refresh action,
 * refresh state, the five state holders, navigation controller and context to FolderEntries. The
 * body reads its entries, selection and permission from those holders on each composition.
 * uiActions is kept alongside but a does not pass it on.
 */
package app.downloads;

import android.content.Context;

/** The folder screen's Scaffold content (FolderComposables.FolderEntries). */
public final class FolderScreenContent extends x6.k_2 implements w6.f_2 {
    public final RefreshAction onRefresh;
    public final T.u refreshState;
    public final V.Y_2 refreshing;
    public final V.Y_2 permissionGranted;
    public final V.Y_2 entries;
    public final V.Y_2 selection;
    public final V.Y_2 selectionMode;
    public final z3.s_2 navController;
    public final Context context;
    public final FolderUiActions uiActions;

    public FolderScreenContent(RefreshAction onRefresh, T.u refreshState, V.Y_2 refreshing, V.Y_2 permissionGranted, V.Y_2 entries,
            V.Y_2 selection, V.Y_2 selectionMode, z3.s_2 navController, Context context, FolderUiActions uiActions) {
        // The 3 passed up equals the number of parameters that a takes.
        super(3);
        this.onRefresh = onRefresh;
        this.refreshState = refreshState;
        this.refreshing = refreshing;
        this.permissionGranted = permissionGranted;
        this.entries = entries;
        this.selection = selection;
        this.selectionMode = selectionMode;
        this.navController = navController;
        this.context = context;
        this.uiActions = uiActions;
    }

    @Override
    public final Object a(Object padding, Object composer, Object changed) {
        // padding must be a PaddingValues or this cast throws; the incoming changed flags are not
        // forwarded, and 0 is passed in their place.
        FolderComposablesKt.FolderEntries((androidx.compose.foundation.layout.PaddingValues) padding, onRefresh, refreshState, refreshing,
                permissionGranted, entries, selection, selectionMode, navController, context, V.s_2.of(composer), 0);
        return j6.u.a;
    }
}

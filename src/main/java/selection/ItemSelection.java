package selection;

/** Selection of the downloads list's rows. */
public final class ItemSelection {
    private ItemSelection() {
    }

    /** Toggles the index in the selected set, when the row can be selected. */
    public static void toggle(boolean selectable, int index, androidx.compose.runtime.MutableState selection) {
        // A row that cannot be selected leaves the selection untouched; the state must be a V.Y_2,
        // or the cast throws ClassCastException.
        if (selectable) {
            app.downloads.DownloadSelectionList.toggleSelection(index, (V.Y_2) selection);
        }
    }
}

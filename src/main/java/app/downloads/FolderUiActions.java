package app.downloads;

import android.content.Context;
import android.net.Uri;

/**
 * The folder screen's reload: lists the folder again, checks its permission again, and leaves
 * selection mode (the indices of the old list no longer hold).
 */
public final class FolderUiActions extends x6.k_2 implements w6.a_2 {
    public final Context context;
    public final MediaContentItem folder;
    public final Uri uri;
    public final V.Y_2 selection;
    public final V.Y_2 selectionMode;
    public final V.Y_2 entries;
    public final V.Y_2 permissionGranted;

    public FolderUiActions(Context context, MediaContentItem folder, Uri uri, V.Y_2 selection, V.Y_2 selectionMode, V.Y_2 entries,
            V.Y_2 permissionGranted) {
        super(0);
        this.context = context;
        this.folder = folder;
        this.uri = uri;
        this.selection = selection;
        this.selectionMode = selectionMode;
        this.entries = entries;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Object invoke() {
        // Entries are replaced first. The selection indexes into this list, so it is emptied right
        // after.
        entries.setValue(FileBrowserKt.listEntries(context, folder));
        // The permission is checked against uri, not folder, so the two must describe the same
        // location.
        permissionGranted.setValue(FileBrowserKt.hasPermission(context, uri));
        selection.setValue(k6.u.a);
        FileBrowserKt.setFlag(selectionMode, false);
        return j6.u.a;
    }
}

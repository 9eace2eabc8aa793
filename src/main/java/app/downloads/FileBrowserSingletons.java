package app.downloads;

/** ActionChipRow's leading icon (the folder icon) and its overlay (none). */
public abstract class FileBrowserSingletons {
    /**
     * One static instance, shared by every folder row.
     */
    public static final d0.a_2 chipIcon = new d0.a_2(-1143497011, false, new K.l(0, 2));
    /**
     * Null leaves SelectableRow's overlay Box empty.
     */
    public static final d0.a_2 chipOverlay = null;
}

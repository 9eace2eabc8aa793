/*
 * Keeps every argument of one ActionChipRow call in fields so that invoke can repeat the call with
 * a new composer, without the caller holding the original arguments.
 */
package app.downloads;

/** Restart lambda of FileBrowserKt.ActionChipRow. */
public final class ActionChipRowRestart extends x6.k_2 implements w6.e_2 {
    public final w6.a_2 onClick;
    public final w6.a_2 onLongClick;
    public final boolean selected;
    public final String title;
    public final int count;
    /**
     * Bit flags from the original call; invoke passes changed on with bit 1 set and defaults
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    public ActionChipRowRestart(w6.a_2 onClick, w6.a_2 onLongClick, boolean selected, String title, int count, int changed, int defaults) {
        // The 2 matches the two parameters that invoke takes.
        super(2);
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.title = title;
        this.count = count;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is not read; the stored changed, with bit 1 set, goes through V.d_2.W
        // instead.
        FileBrowserKt.ActionChipRow(onClick, onLongClick, selected, title, count, V.s_2.of(composer), V.d_2.W(changed | 1), defaults);
        return j6.u.a;
    }
}

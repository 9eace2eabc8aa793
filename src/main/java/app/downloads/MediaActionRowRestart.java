/*
 * Keeps MediaActionRow's arguments, with the changed and defaults masks of the first call, so that
 * invoking this object calls MediaActionRow again with exactly those values and the composer it is
 * given.
 */
package app.downloads;

/** Restart lambda of FileBrowserKt.MediaActionRow. */
public final class MediaActionRowRestart extends x6.k_2 implements w6.e_2 {
    public final w6.a_2 onClick;
    public final w6.a_2 onLongClick;
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final long size;
    public final w6.e_2 icon;
    public final int changed;
    public final int defaults;

    public MediaActionRowRestart(w6.a_2 onClick, w6.a_2 onLongClick, boolean selected, String title, String subtitle, long size, w6.e_2 icon,
            int changed, int defaults) {
        super(2);
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored changed mask gets its lowest bit set before it is passed on, while the
        // changedArg this call receives is ignored; defaults goes through as it was stored.
        FileBrowserKt.MediaActionRow(onClick, onLongClick, selected, title, subtitle, size, icon, V.s_2.of(composer), V.d_2.W(changed | 1),
                defaults);
        return j6.u.a;
    }
}

/*
 * Lambda object that, when invoked with a composer and change flags, composes
 * MediaActionRowContent from the title, subtitle, context and size fixed at construction.
 */
package S;

import android.content.Context;

import app.downloads.FolderComposablesKt;

/** MediaActionRow's content (FolderComposables.MediaActionRowContent). */
public final class o_2 extends x6.k_2 implements w6.e_2 {
    public final String title;
    public final String subtitle;
    public final Context context;
    public final long size;

    public o_2(String title, String subtitle, Context context, long size) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.context = context;
        this.size = size;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // of reuses an already wrapped composer instead of nesting wrappers; the flags become 0.
        FolderComposablesKt.MediaActionRowContent(title, subtitle, context, size, V.s_2.of(composer), 0);
        return j6.u.a;
    }
}

/*
 * Draws the folder screen's top bar as a two-argument composable lambda, either skipping or
 * calling FolderComposablesKt.FolderTopBar with the held folder and navigation controller.
 */
package B3;

import app.downloads.FolderComposablesKt;
import app.downloads.MediaContentItem;

/** The folder screen's top bar (FolderComposables.FolderTopBar). */
public final class n_2 extends x6.k_2 implements w6.e_2 {
    public final MediaContentItem folder;
    public final z3.s_2 navController;

    /**
     * selection, selectionMode, flag and kind are accepted but not kept, so only folder and
     * navController reach the top bar.
     */
    public n_2(MediaContentItem folder, z3.s_2 navController, V.Y_2 selection, V.Y_2 selectionMode, V.Y_2 flag, int kind) {
        super(2);
        this.folder = folder;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        V.s_2 c = V.s_2.of(composer);
        // If the flags' low two bits equal 2 and c.A() holds, the call goes to c.P() instead of
        // drawing.
        if ((((Number) changed).intValue() & 3) == 2 && c.A()) {
            c.P();
        } else {
            FolderComposablesKt.FolderTopBar(folder, navController, c, 0);
        }
        return j6.u.a;
    }
}

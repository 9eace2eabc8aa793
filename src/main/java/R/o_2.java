/*
 * Composable lambda object whose invoke renders SelectionCount for the stored selection; the
 * composer argument must be a Compose Composer.
 */
package R;

/** The selection bar's title (kind 2): how many downloads are selected. */
public final class o_2 extends x6.k_2 implements w6.e_2 {
    public final int kind;
    public final V.Y_2 selection;

    public o_2(int kind, V.Y_2 selection) {
        super(2);
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed flags are dropped, and 0 marks the argument as unknown to
        // SelectionCount.
        app.downloads.DownloadsScreenKt.SelectionCount(selection, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

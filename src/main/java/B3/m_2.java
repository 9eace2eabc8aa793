package B3;

/** The selection bar's actions (kind 12): delete the selected downloads, after a confirmation. */
public final class m_2 extends x6.k_2 implements w6.e_2 {
    public final int kind;
    public final V.Y_2 selection;
    public final f0.p_2 items;

    public m_2(V.Y_2 selection, f0.p_2 items, int kind) {
        super(2);
        this.kind = kind;
        this.selection = selection;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.downloads.DownloadsScreenKt.DeleteSelectionAction(selection, items, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

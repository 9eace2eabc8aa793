package app.downloads;

/** Text lambdas of the file browser: kind 0 is ActionChipRow's content (title and count), kind 1 restarts LabeledBox. */
public final class LabelLambda extends x6.k_2 implements w6.e_2 {
    public final String text;
    public final int number;
    public final int kind;

    public LabelLambda(String text, int number, int kind) {
        super(2);
        this.text = text;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        V.s_2 c = V.s_2.of(composer);
        // Any kind other than 0 restarts LabeledBox, and number is passed on as its changed flags
        // with bit 1 set.
        if (kind == 0) {
            FolderComposablesKt.ActionChipRowContent(text, number, c, 0);
        } else {
            FileBrowserKt.LabeledBox(text, c, V.d_2.W(number | 1));
        }
        return j6.u.a;
    }
}

package A;

import app.downloads.SectionRow;

/** Merged lambdas of the app; kind 17 is a settings row's click, which runs the row's action on the navigation controller. */
public final class V_2 extends x6.k_2 implements w6.a_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public V_2(Object first, Object second, int kind) {
        super(0);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SectionRow row = (SectionRow) first;
        // A row with no action handler does nothing on click. second goes to the handler
        // unchecked.
        if (row.actionHandler != null) {
            row.actionHandler.invoke(second);
        }
        return j6.u.a;
    }
}

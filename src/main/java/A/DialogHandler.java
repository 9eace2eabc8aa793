package A;

/** A text dialog's submit action (ContentLambda kind 7): hands the entered text to onSubmit. */
public final class DialogHandler extends x6.k_2 implements w6.a_2 {
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final V.ValueHolder text;

    public DialogHandler(kotlin.jvm.functions.Function1 onSubmit, V.ValueHolder text, int kind) {
        super(0);
        this.onSubmit = onSubmit;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Passes the holder's value at the moment of the click, not its value when this handler
        // was built.
        onSubmit.invoke(text.getValue());
        return j6.u.a;
    }
}

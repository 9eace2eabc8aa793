package A;

/**
 * The delete-selection dialog's confirm step (ContentLambda kind 8): runs the confirm action, then
 * empties the selection and leaves selection mode.
 */
public final class ConfirmAction extends x6.k_2 implements w6.a_2 {
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final V.ValueHolder selection;
    public final V.StateHolder selecting;

    /**
     * kind is accepted but not kept. This class has a single behaviour.
     */
    public ConfirmAction(kotlin.jvm.functions.Function0 onConfirm, V.ValueHolder selection, V.StateHolder selecting, int kind) {
        super(0);
        this.onConfirm = onConfirm;
        this.selection = selection;
        this.selecting = selecting;
    }

    @Override
    public final Object invoke() {
        // Runs before the selection is emptied, so anything onConfirm reads from selection still
        // sees the chosen items.
        onConfirm.invoke();
        ((V.Y_2) selection).setValue(java.util.Collections.emptySet());
        selecting.setValue(Boolean.FALSE);
        return j6.u.a;
    }
}

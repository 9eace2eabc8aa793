package actions;

/** The bottom tabs' remembered click handler (OptionList): it selects the tab at its index. */
public final class SelectOptionAction extends x6.k_2 implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int index;

    public SelectOptionAction(kotlin.jvm.functions.Function1 onSelect, int index, int kind) {
        super(0);
        this.onSelect = onSelect;
        this.index = index;
    }

    /**
     * Every click passes the index fixed at construction; onSelect's result is dropped and Unit is
     * returned.
     */
    @Override
    public Object invoke() {
        onSelect.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}

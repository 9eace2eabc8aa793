package B3;

/**
 * Click lambdas of the About rows 2 and 3 (kinds 1 and 2). The pages they open are not in the code,
 * so a click does nothing.
 */
public final class x_2 extends x6.k_2 implements w6.c_2 {
    public final Object context;
    public final int kind;

    public x_2(Object context, int kind) {
        super(1);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object navController) {
        // Ignores navController, context and kind, so every click returns without effect.
        return j6.u.a;
    }
}

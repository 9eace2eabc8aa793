package x6;

/** kotlin.jvm.internal.Lambda under the name that the app files use. */
public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    /**
     * arity is the lambda's parameter count, passed to Lambda unchanged.
     */
    public k_2(int arity) {
        super(arity);
    }
}

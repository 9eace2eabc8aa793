package w6;

/** kotlin.jvm.functions.Function3 under the name that the app files use; a is its invoke. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, j6.Function {
    /**
     * Implementations supply a; invoke forwards the three arguments to it in the same order.
     */
    Object a(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return a(p1, p2, p3);
    }
}

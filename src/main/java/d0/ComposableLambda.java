package d0;

/** A composable lambda (d0.a_2) as the files hold it: one object for each arity they call. */
public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object>, w6.Function3,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}

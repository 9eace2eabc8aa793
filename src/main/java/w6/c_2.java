package w6;

/** kotlin.jvm.functions.Function1 under the name that the app files use. */
public interface c_2 extends w6.Function1 {
}

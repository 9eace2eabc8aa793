package w6;

/** kotlin.jvm.functions.Function3 under the name that the app files use. */
public interface f_2 extends w6.Function3 {
}

package w6;

/** kotlin.jvm.functions.Function0 under the name that the app files use. */
public interface a_2 extends w6.Function0 {
}

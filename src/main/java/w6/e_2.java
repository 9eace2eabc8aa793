package w6;

/** kotlin.jvm.functions.Function2 under the name that the app files use. */
public interface e_2 extends w6.Function2 {
}

package w6;

/** kotlin.jvm.functions.Function0 under the name that the app files use (a_2). */
public interface Function0 extends a_2 {
}

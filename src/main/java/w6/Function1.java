package w6;

/** kotlin.jvm.functions.Function1 under the name that the app files use (c_2). */
public interface Function1 extends c_2, j6.Function {
}

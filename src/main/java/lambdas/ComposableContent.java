package lambdas;

/** One of the type names of the composable-lambda wrapper (d0.a_2). */
public interface ComposableContent extends d0.ComposableLambda {
}

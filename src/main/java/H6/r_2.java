package H6;

/** kotlin.NoWhenBranchMatchedException under the obfuscated name that the app files use. */
public final class r_2 extends kotlin.NoWhenBranchMatchedException {
}

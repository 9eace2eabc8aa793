package h0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty Modifier (Modifier.Companion) under the obfuscated name that the app files use (b); it hands on to it. */
public final class n_2 implements Modifier {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final n_2 b = new n_2();

    private n_2() {
    }

    /**
     * Every call goes to Modifier.Companion, so this acts as the empty modifier: folds return
     * initial, any returns false and all returns true.
     */
    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return Modifier.Companion.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return Modifier.Companion.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Element, Boolean> predicate) { return Modifier.Companion.any(predicate); }
    @Override public boolean all(Function1<? super Element, Boolean> predicate) { return Modifier.Companion.all(predicate); }
    /**
     * Returns other itself, so n_2 drops out of any chain that it starts.
     */
    @Override public Modifier then(Modifier other) { return Modifier.Companion.then(other); }
}

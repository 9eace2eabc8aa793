package V;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope that s_2.t() returns: the files set the restart block in d, and when the
 * runtime restarts the scope, the block gets the wrapped composer.
 */
public final class n0_2 implements ScopeUpdateScope, Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Function2 d;

    /**
     * Registers itself with the real scope, so a restart goes through invoke here and the block
     * gets the wrapped composer.
     */
    n0_2(ScopeUpdateScope real) {
        real.updateScope(this);
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.d = block;
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // d must be set by then, or this throws NullPointerException. of() reuses a composer that
        // is already wrapped.
        d.invoke(s_2.of(composer), changed);
        return Unit.INSTANCE;
    }
}

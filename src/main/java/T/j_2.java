package T;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's PullToRefreshKt under the obfuscated name that the app files use. */
public final class j_2 {
    private j_2() {
    }

    /**
     * The state itself is remembered, so one call site keeps the same state across recompositions.
     * The u around it is new on every call but wraps that same state.
     */
    public static u d(Composer composer) {
        return new u(PullToRefreshKt.rememberPullToRefreshState(composer, 0));
    }

    /** PullToRefreshBox; its content gets the box scope as the app files hold it. */
    public static void a(boolean isRefreshing, Function0 onRefresh, androidx.compose.ui.Modifier modifier, s_2 state,
            androidx.compose.ui.Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed, int defaults) {
        // The app's content lambdas expect a_2 around the BoxScope, not the scope itself, so each
        // call wraps the scope first. The composer and flags pass through unchanged.
        Function3<androidx.compose.foundation.layout.BoxScope, Composer, Integer, Unit> boxContent = (scope, c, flags) -> {
            content.invoke(new androidx.compose.foundation.layout.a_2(scope), c, flags);
            return Unit.INSTANCE;
        };
        // changed and defaults reach the library untouched, so their bits must follow
        // PullToRefreshBox's own parameter order.
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, boxContent, composer, changed, defaults);
    }
}

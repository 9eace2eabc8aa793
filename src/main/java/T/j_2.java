package T;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

/** material3's PullToRefreshKt under the obfuscated name that the app files use. */
public final class j_2 {
    private j_2() {
    }

    public static u d(Composer composer) {
        return new u(PullToRefreshKt.rememberPullToRefreshState(composer, 0));
    }
}

// Bridges: material3's pull-to-refresh state under the obfuscated names that the app files use.
@file:OptIn(ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState

/** PullToRefreshState. */
interface s_2 : PullToRefreshState

/** The remembered PullToRefreshState (T.j_2.d); a hides the indicator. */
class u(private val real: PullToRefreshState) : s_2, PullToRefreshState by real {
    /**
     * Suspends until the hide animation ends, so it must be called from a coroutine. Every other
     * member goes to real by delegation.
     */
    suspend fun a() = real.animateToHidden()
}

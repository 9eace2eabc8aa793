@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Bridge: foundation's ScrollingLogic and its nested-scroll scope (internal, with mangled members) under
// the name in C that ContentLambda (kind 2, semanticsScrollBy's animation step) uses.
package C

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** Holds the real ScrollingLogic or NestedScrollScope and hands the called members on. */
class y0_2 private constructor(@JvmField val scope: Any) {
    /**
     * Each member casts scope to ScrollingLogic, so calling it on a wrapped NestedScrollScope
     * throws ClassCastException.
     */
    fun toOffset(value: Float): Long = with(scope as ScrollingLogic) { value.toOffset() }.packedValue
    fun reverseIfNeeded(value: Float): Float = with(scope as ScrollingLogic) { value.reverseIfNeeded() }
    /**
     * Offsets cross into Java as packed Long values. Offset(offset) unpacks them, and packedValue
     * packs the result.
     */
    fun toFloat(offset: Long): Float = with(scope as ScrollingLogic) { Offset(offset).toFloat() }

    companion object {
        /**
         * Nothing is cached: every call makes a new wrapper.
         */
        @JvmStatic fun of(real: Any): y0_2 = y0_2(real)

        /** NestedScrollScope.scrollBy: what was consumed. */
        @JvmStatic fun dispatchScroll(owner: y0_2, scope: Any, offset: Long, source: Int): Long =
            (scope as NestedScrollScope).scrollBy(Offset(offset), NestedScrollSource(source)).packedValue
    }
}

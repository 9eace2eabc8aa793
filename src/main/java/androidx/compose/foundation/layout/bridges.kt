// Bridges: foundation-layout members that the app files reach under obfuscated names in this
// package (PaddingKt, SizeKt).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** PaddingKt. */
object b_2 {
    /**
     * Every Float here is a dp value. In i, a set mask bit zeroes that axis, so mask 2 keeps
     * horizontal and sets vertical to 0.dp.
     */
    @JvmStatic fun f(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(horizontal, vertical), with the defaults that the mask marks. */
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    /** IntrinsicKt: width(IntrinsicSize.Max). */
    @JvmStatic fun l(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)
}

/** SizeKt. */
object c_2 {
    /**
     * Built once and shared by every caller. In b, a set mask bit leaves that side with no
     * minimum, so mask 1 keeps only minHeight.
     */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxSize()

    /** defaultMinSize, with the defaults that the mask marks. */
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp)

    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * Unlike m, requiredWidth ignores the parent's constraints, so the width holds even when less
     * room is offered.
     */
    @JvmStatic fun i(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)
}

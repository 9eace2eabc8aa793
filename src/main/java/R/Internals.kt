@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Bridges: material3 members (internal) under the invented names in R that ContentLambda uses.
package R

/** OutlinedTextField's inner padding of the outline cutout, in dp. */
object ShapeState {
    /**
     * The Dp is unwrapped to its float once, when the object is first used, so callers get a plain
     * number of dp.
     */
    @JvmField val SIZE: Float = androidx.compose.material3.OutlinedTextFieldInnerPadding.value
}

/** DropdownMenu's vertical padding, in dp. */
object SurfaceState {
    /**
     * Likewise a plain float of dp, read once.
     */
    @JvmField val VERTICAL_PADDING: Float = androidx.compose.material3.DropdownMenuVerticalPadding.value
}

// Compose graphics (ColorKt) under the name that the Java files call; Java can't call
// the real Color(Long), which returns an inline class.
package graphics

object ColorKt {
    /**
     * Color(Long) reads the input as ARGB. The result is Color's packed value, which is not ARGB.
     */
    @JvmStatic fun Color(color: Long): Long = androidx.compose.ui.graphics.Color(color).value.toLong()
}

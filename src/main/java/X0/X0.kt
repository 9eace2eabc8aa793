// Compose text platform types under the obfuscated names that MediaLambda uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package X0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import java.lang.invoke.MethodHandles

/**
 * Lets code name AndroidParagraphIntrinsics as c_2; a typealias adds no type of its own, so values
 * pass between the two names with no conversion.
 */
typealias c_2 = AndroidParagraphIntrinsics

/** AndroidParagraphIntrinsics.fontFamilyResolver. */
val AndroidParagraphIntrinsics.e: FontFamily.Resolver get() = fontFamilyResolver

/** AndroidParagraphIntrinsics.resolvedTypefaces, a private field reached through the class's own accessors. */
var AndroidParagraphIntrinsics.j: TypefaceDirtyTrackerLinkedList?
    get() = intrinsicsAccessor("access\$getResolvedTypefaces\$p").invokeWithArguments(this) as TypefaceDirtyTrackerLinkedList?
    set(value) { intrinsicsAccessor("access\$setResolvedTypefaces\$p").invokeWithArguments(this, value) }

/**
 * Scans AndroidParagraphIntrinsics' declared methods for the first with exactly this name and
 * turns it into a MethodHandle; each call repeats Class.forName and the scan, a name with no match
 * makes first throw NoSuchElementException, and callers pass the instance as the first argument.
 */
private fun intrinsicsAccessor(name: String) =
    MethodHandles.lookup().unreflect(Class.forName("androidx.compose.ui.text.platform.AndroidParagraphIntrinsics").declaredMethods.first { it.name == name })

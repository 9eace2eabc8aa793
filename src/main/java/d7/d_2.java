/*
 * Hands enum entry lists and LazyColumn on to the Kotlin and Compose libraries. g forwards every
 * LazyColumn argument unchanged except content. content is wrapped so that the app's list body
 * gets an F.f_2 around the library's list scope rather than the scope itself.
 */
package d7;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** kotlin.enums.EnumEntriesKt and LazyDslKt under the obfuscated name that the app files use. */
public final class d_2 {
    private d_2() {
    }

    /**
     * Wraps the enum's values array as an EnumEntries list.
     */
    public static <E extends Enum<E>> EnumEntries<E> D(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** LazyColumn; its content gets the list scope as the app files hold it (F.f_2). */
    public static void g(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, scope -> {
                    // A new F.f_2 is made each time LazyColumn runs its content.
                    content.invoke(new F.f_2(scope));
                    return Unit.INSTANCE;
                }, composer, changed, defaults);
    }
}

// kotlin.ranges (z6) under the obfuscated names that the project's files call, and (R8 merged them
// into a_2) three of the app's small icon buttons.
package z6

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.peldavo.playnplay.agent.R

object a_2 {
    /**
     * Throws IllegalArgumentException when minimumValue exceeds maximumValue. Example: 5f in
     * 0f..1f gives 1f.
     */
    @JvmStatic fun I(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
    /**
     * until is excluded, and the range is empty when until is at most from. Example: 3 until 3 is
     * empty.
     */
    @JvmStatic fun A0(from: Int, until: Int): IntRange = from until until
    /**
     * Synchronised lazy: initializer runs once, on the first read of value.
     */
    @JvmStatic fun <T> k0(initializer: () -> T): Lazy<T> = lazy(initializer)
    /**
     * Example: 7f with maximum 5f gives 5f. There is no lower bound.
     */
    @JvmStatic fun G(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    /**
     * The app's main screen, which R8 merged here: the selected tab's screen above a bottom bar of
     * the Files, Downloads and Settings tabs (app.downloads.OptionList); a tap on a tab hands its index
     * to onSelectTab. The Downloads tab's badge (NavItemContent) counts the downloads that are waiting or running.
     */
    @JvmStatic @androidx.compose.runtime.Composable
    fun k(onSelectTab: Any, selectedTab: Int) {
        // Unchecked cast: a function of another shape fails only when a tab is tapped.
        @Suppress("UNCHECKED_CAST") val select = onSelectTab as (Int) -> Any?
        val titles = listOf(com.peldavo.playnplay.agent.R.string.files, com.peldavo.playnplay.agent.R.string.downloads, com.peldavo.playnplay.agent.R.string.settings)
        // Icons pair with titles by position, so both lists must keep the same order. zip drops
        // the extras of the longer list.
        val icons = with(androidx.compose.material.icons.Icons.Filled) { listOf(Home, KeyboardArrowDown, Settings) }
        // Remembered, so the count survives recomposition of k.
        val waiting = androidx.compose.runtime.remember { V.d0_2(androidx.compose.runtime.mutableIntStateOf(0)) }
        // Keyed on Unit, so the listener is added once and removed when k leaves the composition.
        androidx.compose.runtime.DisposableEffect(Unit) {
            val manager = com.peldavo.nplayer.sdk.DownloadManager.shared
            val listener = object : com.peldavo.nplayer.sdk.DownloadManager.Listener {
                override fun onItemAdded(item: com.peldavo.nplayer.sdk.DownloadItem) = count()
                override fun onProgressUpdated(item: com.peldavo.nplayer.sdk.DownloadItem) {}
                override fun onStatusChanged(item: com.peldavo.nplayer.sdk.DownloadItem) = count()
                override fun onItemRemoved(item: com.peldavo.nplayer.sdk.DownloadItem) = count()
                // Recounts every item on each event instead of tracking changes. Progress updates
                // are ignored because they don't change a status.
                fun count() = waiting.update(manager.getItems().count { it.status == com.peldavo.nplayer.sdk.DownloadItem.Status.Pending || it.status == com.peldavo.nplayer.sdk.DownloadItem.Status.Downloading })
            }
            // Counting before registering sets the badge at once instead of waiting for the first
            // event.
            listener.count()
            manager.addListener(listener)
            onDispose { manager.removeListener(listener) }
        }
        val options = titles.zip(icons) { title, icon -> app.downloads.OptionItem(androidx.compose.ui.res.stringResource(title), icon) }
        // Remembered on select, so the wrapper changes only when the callback does. The index must
        // be an Int, or the cast throws.
        val onSelect = androidx.compose.runtime.remember(select) { object : (Any?) -> Any? { override fun invoke(index: Any?) = select(index as Int) } }
        androidx.compose.material3.Scaffold(bottomBar = {
            app.downloads.OptionList(selectedTab, options, onSelect, waiting).invoke(V.s_2.of(androidx.compose.runtime.currentComposer), 0)
        }) { padding ->
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(padding)) {
                // Keying on the tab drops the old screen's remembered state when the tab changes.
                androidx.compose.runtime.key(selectedTab) {
                    // Any index other than 0 or 1, negatives included, shows the third screen.
                    when (selectedTab) {
                        0 -> app.downloads.ScreenContents.firstScreen(0, androidx.compose.runtime.currentComposer)
                        1 -> app.downloads.ScreenContents.secondScreen(0, androidx.compose.runtime.currentComposer)
                        else -> app.downloads.ScreenContents.thirdScreen(0, androidx.compose.runtime.currentComposer)
                    }
                }
            }
        }
    }
    // The cancel, pause and resume buttons, with the icons of ComposableSlots' cancelIcon, pauseIcon
    // and resumeIcon; app.downloads.ClickableContent (kinds 1 to 3) restarts them.
    @JvmStatic @Composable
    fun d(onClick: () -> Any?, modifier: Modifier? = Modifier) = iconButton(onClick, modifier, R.drawable.ic_cancel, "Cancel")

    /**
     * Same as d, with the pause icon and label.
     */
    @JvmStatic @Composable
    fun f(onClick: () -> Any?, modifier: Modifier? = Modifier) = iconButton(onClick, modifier, R.drawable.ic_pause, "Pause")

    @JvmStatic @Composable
    fun l(onClick: () -> Any?, modifier: Modifier? = Modifier) = iconButton(onClick, modifier, R.drawable.ic_resume, "Resume")

    // SelectionGesturesKt: the text-selection gesture steps that the O files call. They are private
    // or internal in the library, so they are reached through its own accessors.
    private fun selectionGesture(name: String, vararg args: Any?): Any? {
        // Members are looked up by name on every call, so a library that renames or removes them
        // fails here at runtime.
        val gestures = Class.forName("androidx.compose.foundation.text.selection.SelectionGesturesKt")
        // first throws NoSuchElementException when no method has the name. With overloads,
        // whichever is found first is taken, in no set order.
        val method = gestures.declaredMethods.first { it.name == name }
        // Arguments are adapted to the method's parameters; a wrong count or type throws.
        return java.lang.invoke.MethodHandles.lookup().unreflect(method).invokeWithArguments(*args)
    }

    /** awaitDown. */
    @JvmStatic fun r(scope: Any, continuation: Any): Any? = selectionGesture("access\$awaitDown", scope, continuation)

    /** isPrecisePointer. */
    @JvmStatic fun h0(event: Any): Boolean = selectionGesture("isPrecisePointer", event) as Boolean

    /** mouseSelection. */
    @JvmStatic fun w(scope: Any, observer: Any, clicksCounter: Any, down: Any, continuation: Any): Any? =
        selectionGesture("access\$mouseSelection", scope, observer, clicksCounter, down, continuation)

    /** touchSelection. */
    @JvmStatic fun z(scope: Any, observer: Any, down: Any, continuation: Any): Any? = selectionGesture("access\$touchSelection", scope, observer, down, continuation)
}

/**
 * Wraps onClick so its result is dropped, because IconButton takes a Unit function. An unknown
 * drawable id throws.
 */
@Composable
private fun iconButton(onClick: () -> Any?, modifier: Modifier?, icon: Int, description: String) =
    IconButton({ onClick() }, modifier ?: Modifier) { Icon(painterResource(icon), description) }

/** RangesKt. */
object StdlibUtils {
    /**
     * Same as a_2.k0 and a_2.I.
     */
    @JvmStatic fun k0(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
    @JvmStatic fun I(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}

/** The selection bar's delete button (ContentLambda kind 8): the trash-can icon, enabled while rows are selected. */
object ActionButtons {
    /**
     * enabled has no default, so every caller must pass it. A disabled button ignores taps.
     */
    @JvmStatic @Composable
    fun ActionButton(onClick: () -> Any?, modifier: Modifier? = Modifier, enabled: Boolean) =
        IconButton({ onClick() }, modifier ?: Modifier, enabled) { Icon(painterResource(R.drawable.ic_trashcan), "Delete") }
}

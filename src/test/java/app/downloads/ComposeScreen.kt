package app.downloads

import android.app.Activity
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers

/** The tests' view of a Compose screen in an activity (with the popups, such as a menu, open over it): its texts, and taps on them. */
class ComposeScreen @JvmOverloads constructor(private val activity: Activity, private val window: () -> View = { activity.window.decorView }) {
    // Lets 1.2 s pass, which is 120 steps of 10 ms each. Every tap, hold and typed text ends with
    // this call.
    fun settle() = idle(1200)

    companion object {
        /**
         * Lets time pass on the main looper in 10 ms steps, as Robolectric's idleFor does, applying state
         * written outside a composition first. An open popup (a menu) asks for a frame on every frame, and
         * Robolectric's choreographer runs each at once: the looper never idles then, so each step runs
         * at most 100 messages.
         */
        @JvmStatic
        fun idle(millis: Long) {
            // The loop drives the shadow main looper by hand. Robolectric's idleFor would spin
            // without end while a popup keeps asking for frames.
            val looper = shadowOf(Looper.getMainLooper())
            var t = 0L
            do {
                // Written state is applied before each step. Otherwise a change made outside a
                // composition schedules no recomposition, and the step would run without it.
                androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
                // The last step is shortened when millis is not a multiple of 10. For 1205 ms
                // there are 120 steps of 10 ms and then one of 5 ms.
                val end = SystemClock.uptimeMillis() + minOf(10, millis - t)
                var tasks = 0
                // The 100-message cap is shared by this loop and the one inside it. Each pass here
                // also adds one to the count, so a step always ends even if new messages keep
                // arriving.
                do {
                    // A next task time of zero means nothing is queued. A task due after the
                    // step's end is left for a later step, so the clock stops at the end instead.
                    val next = looper.nextScheduledTaskTime.toMillis().takeIf { it != 0L && it <= end } ?: end
                    // The clock only moves forward. A task already due gives a negative gap, and
                    // that gap becomes zero.
                    ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, next - SystemClock.uptimeMillis())))
                    while (tasks < 100) {
                        // The looper's private methods are called through reflection so that one
                        // message runs at a time under the cap. The null result means no message
                        // is due, which ends the inner loop.
                        val message = ReflectionHelpers.callInstanceMethod<Message?>(looper, "getNextExecutableMessage") ?: break
                        message.target.dispatchMessage(message)
                        // Idle handlers run after each message, as the looper itself would run
                        // them.
                        ReflectionHelpers.callInstanceMethod<Any>(looper, "triggerIdleHandlersIfNeeded", ReflectionHelpers.ClassParameter.from(Message::class.java, message))
                        tasks++
                    }
                } while (next < end && ++tasks < 100)
                // The clock moves to the end of the step even when messages remain, so the whole
                // call always advances exactly millis.
                ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, end - SystemClock.uptimeMillis())))
                t += 10
            } while (t < millis)
        }
    }

    // This is a depth-first search for the first view that is a Compose root. It returns null when
    // the window holds none; texts() treats that as an empty screen, while nodes() throws.
    private fun root(view: View = window()): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The nodes of the tree, laid out first (Robolectric draws nothing, so layout may wait for this). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> = (listOf(root()!!) + popups().mapNotNull { root(it) })
        .flatMap { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The windows of the popups shown (a menu), which Compose adds to the window manager itself. */
    private fun popups(): List<View> =
        ReflectionHelpers.getField<List<View>>(ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews")
            .filter { it.javaClass.name == "androidx.compose.ui.window.PopupLayout" && it.isShown }

    // The nodes come in tree order, each node before its children. The order of texts() and the
    // meaning of "first" elsewhere rest on this order.
    private fun nodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    // The unmerged tree is used, so each text sits on its own node. Texts come first, then
    // descriptions, then a field's content.
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text, icon description and text field's content on the screen, in order. */
    fun texts(): List<String> = if (root() == null) emptyList() else nodes().flatMap { it.texts() }

    /** The nearest clickable node around the index-th node that shows the text. */
    fun row(text: String, index: Int = 0): SemanticsNode {
        // This throws if fewer than index + 1 nodes show the text.
        var node: SemanticsNode? = nodes().filter { text in it.texts() }[index]
        // Each text sits on its own unmerged node, so the walk climbs to the first ancestor that
        // takes clicks. It throws below when there is none.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        return node!!
    }

    /** The texts inside the row of the text. */
    fun rowTexts(text: String, index: Int = 0): List<String> = nodes(row(text, index)).flatMap { it.texts() }

    /** The switch in the row of the text. */
    fun switch(text: String, index: Int = 0): SemanticsNode =
        nodes(row(text, index)).first { SemanticsProperties.ToggleableState in it.config }

    /** Clicks the node, unless it is disabled (a touch would do nothing then). */
    fun click(node: SemanticsNode) {
        // A disabled node is still followed by settle(), so a test sees the unchanged screen after
        // the touch.
        if (SemanticsProperties.Disabled !in node.config) node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    // The index counts nodes that show the text. It does not count rows, so a row that shows the
    // text twice uses up two indices.
    fun tap(text: String, index: Int = 0) = click(row(text, index))

    /** Long-presses the nearest element around the first node that shows the text and can be long-pressed. */
    fun hold(text: String) {
        // Only the first node that shows the text is tried. The call throws if that node has no
        // long-pressable ancestor, even when a later match has one.
        var node: SemanticsNode? = nodes().first { text in it.texts() }
        while (node != null && SemanticsActions.OnLongClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
    }

    /** Puts the text in the text field shown (Compose's set-text action). */
    fun type(text: String) {
        // The text goes to the first text field in tree order and replaces its content.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Taps the element that shows the text and can be clicked: a tab if one shows it, else the first (a button, a row). */
    fun tapClickable(text: String) {
        // Matches with no clickable ancestor are dropped. The call throws when none is left.
        val clickable = nodes().filter { text in it.texts() }
            .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        // A tab is preferred because a tab and a row or title can show the same text.
        click(clickable.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab } ?: clickable.first())
    }
}

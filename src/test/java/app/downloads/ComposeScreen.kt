package app.downloads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The tests' view of a Compose screen in an activity: its texts, and taps on them. */
class ComposeScreen @JvmOverloads constructor(private val activity: Activity, private val window: () -> View = { activity.window.decorView }) {
    fun settle() = repeat(3) {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun root(view: View = window()): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The nodes of the tree, laid out first (Robolectric draws nothing, so layout may wait for this). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> = root()!!.let { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** Every text and icon description on the screen, in order. */
    fun texts(): List<String> = if (root() == null) emptyList() else nodes().flatMap { it.texts() }

    /** The nearest clickable node around the index-th node that shows the text. */
    fun row(text: String, index: Int = 0): SemanticsNode {
        var node: SemanticsNode? = nodes().filter { text in it.texts() }[index]
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        return node!!
    }

    /** The texts inside the row of the text. */
    fun rowTexts(text: String, index: Int = 0): List<String> = nodes(row(text, index)).flatMap { it.texts() }

    /** The switch in the row of the text. */
    fun switch(text: String, index: Int = 0): SemanticsNode =
        nodes(row(text, index)).first { SemanticsProperties.ToggleableState in it.config }

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun tap(text: String, index: Int = 0) = click(row(text, index))

    /** Taps the element that shows the text and can be clicked: a tab if one shows it, else the first (a button, a row). */
    fun tapClickable(text: String) {
        val clickable = nodes().filter { text in it.texts() }
            .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        click(clickable.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab } ?: clickable.first())
    }
}

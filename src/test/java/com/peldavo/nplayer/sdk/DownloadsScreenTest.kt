/*
 * Robolectric tests of the Downloads screen, ScreenContents.secondScreen, composed in a plain
 * ComponentActivity over a freshly created DownloadManager whose transfers HostDownloadManager
 * completes. The helpers walk every window root held by WindowManagerGlobal, so menus and dialogs
 * are found as well as the activity's view. texts gathers the text, content descriptions and
 * editable text of every unmerged semantics node, while click and longClick fire the action on the
 * last matching node or its nearest clickable ancestor. Each action is followed by idle, and await
 * polls a condition with idle between tries.
 */
package com.peldavo.nplayer.sdk

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.downloads.ComposeScreen
import app.downloads.PlayerSettingsRepository
import app.downloads.ScreenContents
import java.io.File
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The Downloads tab composed in an activity, over a real DownloadManager whose transfers the host completes. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostDownloadManager::class])
class DownloadsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var media: Media
    private lateinit var manager: DownloadManager
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        media = Media()
        DrmAgent.create(context)
        // A new repository supplies the stored download cellular flag the add-a-link test checks.
        PlayerSettingsRepository.instance = null
        PlayerSettingsRepository.create(context)
        ReflectionHelpers.setStaticField(DownloadManager::class.java, "sharedInstance", null)
        // The manager's create is called by its JVM name through reflection on the Companion
        // class.
        manager = DownloadManager.Companion::class.java.getMethod("create\$NPlayerSDK_release", android.content.Context::class.java)
            .invoke(DownloadManager.Companion, context) as DownloadManager
        // Links added from the screen land under filesDir/downloads, as the add-a-link test
        // checks.
        manager.downloadsUri = Uri.fromFile(File(context.filesDir, "downloads"))
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ScreenContents.secondScreen(0, androidx.compose.runtime.currentComposer) }
        // The first frame is laid out before any test reads texts.
        idle()
    }

    @After
    fun stop() {
        manager.pauseAll()
        media.close()
        // Compose's main dispatcher outlives the test: a dispatch that it posted and Robolectric drops
        // at the reset would leave it waiting for ever, and the next test's screen would never update.
        val looper = shadowOf(Looper.getMainLooper())
        // The cap of 1000 tasks keeps a looper that keeps posting from hanging the teardown.
        var tasks = 0
        while (!looper.isIdle && tasks++ < 1000) looper.runOneTask()
    }

    /**
     * Runs the main looper as the start does (its tasks capped while a popup, the menu, asks for a
     * frame on every frame) and lays out each window's composition (Robolectric draws nothing, so
     * layout waits for this).
     */
    private fun idle() = repeat(5) {
        ComposeScreen.idle(20)
        // Lays out every window root found, popups included, not just the activity's.
        roots().forEach { it.measureAndLayoutForTest() }
    }

    private fun roots(): List<ViewRootForTest> {
        // The private mViews list of WindowManagerGlobal holds the root view of every attached
        // window.
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        return ReflectionHelpers.getField<List<View>>(global, "mViews").flatMap { compose(it) }
    }

    /**
     * Depth-first search for ViewRootForTest; each branch stops at the first one it finds.
     */
    private fun compose(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { compose(g.getChildAt(it)) } } ?: emptyList()

    /**
     * The unmerged tree keeps each node's own words instead of folding a child's text into its
     * clickable parent.
     */
    private fun nodes(): List<SemanticsNode> = roots().flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    /**
     * Icons such as "Menu" are found by content description, and the link field by its editable
     * text.
     */
    private fun SemanticsNode.words(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun texts() = nodes().flatMap { it.words() }

    /** The innermost node that shows the word, or its nearest clickable ancestor. */
    private fun node(word: String): SemanticsNode {
        // nodes lists windows in order, each walked parent first, so the last match is the deepest
        // node in the latest window. For example, the confirmation dialog's Delete is picked over
        // the selection bar's Delete.
        var node: SemanticsNode? = nodes().last { word in it.words() }
        // Climbs to the nearest node with OnClick; the !! fails the test if there is none.
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        return node!!
    }

    private fun click(word: String) {
        node(word).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun longClick(word: String) {
        node(word).config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    private fun add(name: String): UUID =
        manager.add(Uri.parse(media.text("/$name", name)), Uri.fromFile(File(context.filesDir, "media/$name")), true)

    private fun taskOf(name: String): Long =
        HostDownloadManager.requests().keys.first { HostDownloadManager.shadow(it).destination.path!!.endsWith(name) }

    /**
     * Up to 200 tries, each followed by a 25 ms sleep and idle. The final assertion carries every
     * text on screen as its message.
     */
    private fun await(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; Thread.sleep(25); idle() }
        assertTrue(texts().toString(), condition())
    }

    @Test
    fun listShowsEachDownloadWithItsStatusOrTheEmptyMessage() {
        // The empty list shows this message, and the same node opens the add-link dialog when
        // clicked.
        assertTrue("No downloads yet. Tap here to add a link." in texts())
        add("a.wav")
        await { texts().containsAll(listOf("a.wav", "Downloading")) }
        HostDownloadManager.complete(context, taskOf("a.wav"))
        await { texts().containsAll(listOf("a.wav", "Completed")) }
        assertFalse("No downloads yet. Tap here to add a link." in texts())
    }

    @Test
    fun addALinkQueuesItUnderTheDownloadFolderWithTheStoredCellularFlag() {
        click("No downloads yet. Tap here to add a link.")
        assertTrue(texts().toString(), "Download a link" in texts())
        val field = nodes().first { it.config.contains(SemanticsActions.SetText) }
        // Types into the dialog's field through its SetText action; an ftp link is refused with a
        // toast and nothing is queued.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ftp://host/film.wav"))
        idle()
        click("OK")
        assertEquals("Invalid link", ShadowToast.getTextOfLatestToast())
        assertTrue(manager.getItems().isEmpty())

        // The body is "film" and the path gives the name film.wav, which is placed under
        // downloadsUri.
        val link = media.text("/film.wav", "film")
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(link))
        idle()
        click("OK")
        val item = manager.getItems().single()
        assertEquals(Uri.fromFile(File(context.filesDir, "downloads/film.wav")), item.toUri)
        // The new repository's download cellular flag reaches the request as false.
        assertFalse(HostDownloadManager.shadow(taskOf("film.wav")).allowedOverMetered)
        assertFalse("Download a link" in texts())
        assertTrue("film.wav" in texts())
    }

    /**
     * Maps each display path to its status, so names can be checked without comparing ids.
     */
    private fun statuses() = manager.getItems().associate { it.displayPath to it.status }

    @Test
    fun menuActsOnTheManagerAndTheListFollows() {
        add("a.wav")
        add("b.wav")
        await { texts().containsAll(listOf("a.wav", "b.wav")) }
        HostDownloadManager.complete(context, taskOf("a.wav"))
        await { "Completed" in texts() }
        click("Menu")
        // While b is downloading, the menu offers "Pause all" but not "Resume all"; after pausing,
        // the two entries swap.
        assertTrue(texts().toString(), texts().containsAll(listOf("Select", "Pause all", "Remove completed", "Remove all")))
        assertFalse("Resume all" in texts())
        click("Pause all")
        assertEquals(DownloadItem.Status.Paused, statuses()["b.wav"])
        await { "Paused" in texts() && "Pause all" !in texts() }

        click("Menu")
        assertFalse("Pause all" in texts())
        click("Resume all")
        assertEquals(DownloadItem.Status.Downloading, statuses()["b.wav"])
        await { "Downloading" in texts() && "Resume all" !in texts() }

        click("Menu")
        click("Remove completed")
        // "Remove completed" drops only a.wav.
        assertEquals(setOf("b.wav"), statuses().keys)
        await { "a.wav" !in texts() && "b.wav" in texts() }

        click("Menu")
        click("Remove all")
        assertTrue(manager.getItems().isEmpty())
        await { "No downloads yet. Tap here to add a link." in texts() }
    }

    @Test
    fun selectionTogglesRowsAndDeletesThemOnceConfirmed() {
        listOf("a.wav", "b.wav", "c.wav").forEach { add(it) }
        await { texts().containsAll(listOf("a.wav", "b.wav", "c.wav")) }
        // A long click starts selection with a.wav chosen, and the count shows 1. Clicking b.wav
        // then adds it and removes it again.
        longClick("a.wav")
        assertTrue(texts().toString(), "1" in texts())
        click("b.wav")
        assertTrue("2" in texts())
        click("b.wav")
        assertTrue("1" in texts())
        click("Delete")
        assertTrue(texts().toString(), texts().containsAll(listOf("Remove 1 download", "Are you sure you want to remove them?")))
        // The first Delete is the selection bar's and opens the dialog; the second is the dialog's
        // own, found by node taking the last match.
        click("Delete")
        assertEquals(setOf("b.wav", "c.wav"), statuses().keys)
        await { "a.wav" !in texts() && "Remove 1 download" !in texts() && "1" !in texts() }

        click("Menu")
        click("Select")
        // "Select" from the menu starts selection with nothing chosen, so the count reads 0.
        assertTrue(texts().toString(), "0" in texts())
        click("b.wav")
        click("c.wav")
        click("Delete")
        assertTrue("Remove 2 downloads" in texts())
        // Cancel closes the dialog and keeps both items.
        click("Cancel")
        assertEquals(2, manager.getItems().size)
        click("Delete")
        click("Delete")
        assertTrue(manager.getItems().isEmpty())
        await { "No downloads yet. Tap here to add a link." in texts() }
    }

    @Test
    fun aCompletedRowPlaysInThePlayerAndAnUnavailableOneSaysSo() {
        add("a.wav")
        add("b.wav")
        HostDownloadManager.complete(context, taskOf("a.wav"))
        await { texts().containsAll(listOf("Completed", "Downloading")) }
        click("a.wav")
        // Clicking a completed row starts MediaPlayerActivity with a single media item.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MediaPlayerActivity::class.java.name, intent.component!!.className)
        val bundle = intent.getParcelableArrayListExtra<android.os.Bundle>("mediaItems")!!.single()
        // The media item rebuilt from the bundle points at the completed file's destination.
        assertEquals(Uri.fromFile(File(context.filesDir, "media/a.wav")), androidx.media3.common.MediaItem.fromBundle(bundle).localConfiguration!!.uri)
        click("b.wav")
        // A row still downloading only shows a toast and starts no activity.
        assertEquals("This download can't be played", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun pullToRefreshShowsTheIndicatorAndReloads() {
        add("a.wav")
        await { "a.wav" in texts() }
        // Another manager over the same database adds a row that this screen hears nothing of.
        val other = DownloadManager::class.java.getDeclaredConstructor(android.content.Context::class.java)
            .apply { isAccessible = true }.newInstance(context)
        other.add(Uri.parse(media.text("/b.wav", "b")), Uri.fromFile(File(context.filesDir, "media/b.wav")), true)
        idle()
        assertFalse("b.wav" in texts())
        // The indicator's progress is how far the pull has gone towards the refresh threshold.
        fun pulled() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }.single().current
        // Before any pull the indicator's progress is 0.
        assertEquals(0f, pulled())
        val view = roots().first() as View
        val bounds = node("a.wav").boundsInWindow
        var y = bounds.center.y
        val down = android.os.SystemClock.uptimeMillis()
        // Every event shares the one down time, and idle after each lets the screen handle the
        // gesture step by step.
        fun touch(action: Int) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, bounds.center.x, y, 0))
            idle()
        }
        touch(android.view.MotionEvent.ACTION_DOWN)
        // Ten moves of 40 px drag 400 px down from the row's center; progress of 1 or more means
        // the refresh threshold has been passed.
        repeat(10) { y += 40f; touch(android.view.MotionEvent.ACTION_MOVE) }
        assertTrue(pulled() >= 1f)
        touch(android.view.MotionEvent.ACTION_UP)
        // Releasing past the threshold reloads the list from storage, so b.wav appears and the
        // indicator goes back to 0.
        await { "b.wav" in texts() && pulled() == 0f }
    }
}

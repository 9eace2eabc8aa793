/*
 * Composes the file browser's navigation host in a Robolectric activity over files that each test
 * writes, then checks the rows it shows and the activities its taps start. Rows are read from the
 * merged semantics tree after idle has run two seconds of looper time, and each row's texts are
 * joined with " | ". Player starts are read back from the next started activity's intent. A
 * content provider with fixed rows answers the media store's queries.
 */
package app.downloads

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.media3.common.MediaItem
import com.peldavo.nplayer.sdk.DownloadManager
import com.peldavo.nplayer.sdk.DrmAgent
import com.peldavo.nplayer.sdk.MediaPlayerActivity
import com.peldavo.nplayer.sdk.PlaybackInfo
import com.peldavo.nplayer.sdk.PlaybackInfoRepository
import com.peldavo.playnplay.agent.PermissionActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The Files tab: NavigationHost composed in an activity over folders and files that the test writes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class FileBrowserTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var activity: ComponentActivity
    private lateinit var downloads: File

    @Before
    fun start() {
        // The SDK singletons are rebuilt before the activity exists, and the playback-info and
        // download-manager instances are cleared first, so no saved progress or download from an
        // earlier test reaches the composition.
        DrmAgent.Companion.create(context)
        PlaybackInfoRepository.instance = null
        PlaybackInfoRepository.Companion::class.java.getMethod("create\$NPlayerSDK_release", android.content.Context::class.java)
            .invoke(PlaybackInfoRepository.Companion, context)
        ReflectionHelpers.setStaticField(DownloadManager::class.java, "sharedInstance", null)
        downloads = File(DownloadManager.create(context).downloadsUri.path!!)
        PlayerSettingsRepository.instance = null
        PlayerSettingsRepository.create(context)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /**
     * Each call builds a new navigation controller and replaces the activity's content, so a
     * second call starts again at the root with the settings current at that time.
     */
    private fun show() = activity.setContent { FileBrowserKt.NavigationHost(z3.L_2(activity), V.s_2.of(currentComposer), 0) }

    /** Runs the main looper for two seconds; state written outside a composition is applied first, as the first test's
     * snapshot manager, which the sandbox keeps, would do it on a looper of its own. */
    private fun idle() = repeat(20) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * The Compose host view sits two levels under android.R.id.content, inside the view that
     * setContent added; nodes casts it to RootForTest.
     */
    private fun compose() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)

    private fun nodes(): List<SemanticsNode> {
        val compose = compose()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        // rootSemanticsNode is the merged tree, so a clickable row carries its children's texts as
        // one node. The walk is depth-first with each parent before its children, which gives the
        // top-to-bottom order that screen and the folder-order test rely on.
        walk((compose as RootForTest).semanticsOwner.rootSemanticsNode)
        return all
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The rows as they show, each row's texts joined. */
    private fun screen(): List<String> {
        idle()
        // Nodes without texts are dropped; a file row then reads, for example, "New | movie.mp4 |
        // MP4 | 100 B | Media".
        return nodes().filter { texts(it).isNotEmpty() }.map { texts(it).joinToString(" | ") }
    }

    private fun tap(text: String) {
        idle()
        // first throws when no clickable node shows the text, so the test fails at the tap itself
        // rather than at a later assertion.
        nodes().first { texts(it).contains(text) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * Writes a file of zero bytes, creating missing parent folders; the default of 100 bytes is
     * what the rows show as "100 B".
     */
    private fun write(file: File, bytes: Int = 100) = file.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun startedPlayer(): MediaItem {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MediaPlayerActivity::class.java.name, intent.component!!.className)
        // Only the first entry of the "mediaItems" bundle list is rebuilt into a MediaItem.
        return MediaItem.fromBundle(intent.getParcelableArrayListExtra<Bundle>("mediaItems")!![0])
    }

    @Test
    fun rootListsTheLibraryTheDownloadsAndTheStorageFolders() {
        // The file in the downloads folder shows at the root as a new media row, and the Shows
        // folder in the external files folder shows there too, with its item count.
        write(File(downloads, "movie.mp4"))
        File(context.getExternalFilesDir(null), "Shows").mkdirs()
        show()
        val root = screen()
        assertTrue(root.toString(), root.containsAll(listOf("Downloads", "Audio | 0 items | Folder", "Shows | 0 items | Folder",
            "Videos | 0 items | Folder", "New | movie.mp4 | MP4 | 100 B | Media")))

        runBlocking { PlayerSettingsRepository.settings().dataStore.edit { it[PlayerSettingsRepository.videoLibraryKey] = false } }
        show()
        assertTrue(screen().none { it.startsWith("Videos") })
    }

    @Test
    fun folderListsFoldersFirstThenMediaSubtitlesAndOtherFilesByName() {
        val films = File(downloads, "Films")
        val names = listOf("Extras", "a.mp4", "b.mp4", "a.srt", "notes.txt")
        // The first name is the folder, which is made separately. The files are written in random
        // order, so the listing's order cannot come from the order of creation.
        names.drop(1).shuffled().forEach { write(File(films, it)) }
        File(films, "Extras").mkdirs()
        show()
        tap("Films")
        // From each row only the field that is one of the names is kept, so the rows must read:
        // folder, then media by name, then subtitle, then the other file.
        assertEquals(names, screen().mapNotNull { row -> row.split(" | ").firstOrNull { it in names } })
    }

    @Test
    fun mediaRowsShowSizeAndProgressOrNew() {
        // 2048 bytes show as 2.05 kB: 2048 divided by 1000, rounded to two decimals.
        val played = write(File(downloads, "played.mp4"), 2048)
        PlaybackInfoRepository.getShared().`save$NPlayerSDK_release`(
            PlaybackInfo(Uri.fromFile(played), null, Duration.ofSeconds(30), Duration.ofSeconds(120), null))
        write(File(downloads, "new.mp4"))
        show()
        val rows = screen()
        assertTrue(rows.toString(), rows.contains("New | new.mp4 | MP4 | 100 B | Media"))
        assertTrue(rows.toString(), rows.contains("played.mp4 | MP4 | 2.05 kB | 00:30 / 02:00 | Media"))
    }

    @Test
    fun tapsOpenFoldersAndPlayMediaAndBackReturns() {
        val clip = write(File(downloads, "Films/clip.mp4"))
        show()
        tap("Films")
        assertTrue(screen().containsAll(listOf("Films", "New | clip.mp4 | MP4 | 100 B | Media")))
        tap("clip.mp4")
        assertEquals(Uri.fromFile(clip), startedPlayer().localConfiguration!!.uri)
        tap("Back")
        assertTrue(screen().contains("Downloads"))
    }

    @Test
    @OptIn(ExperimentalComposeUiApi::class)
    fun aFileAddedToTheShownFolderAppears() {
        val films = File(downloads, "Films").apply { mkdirs() }
        show()
        tap("Films")
        // The file is written only after the folder is shown, so it can appear only through the
        // screen noticing the change.
        write(File(films, "late.mp4"))
        // The observer's thread sees the change in real time. A change that only a lazy list's items show waits for a
        // draw pass to be laid out, and Robolectric's looper draws nothing: the test lays it out.
        var rows = screen()
        // Up to 50 rounds, each one sleeping 100 ms of real time, running the looper and laying
        // the tree out before the rows are read again.
        repeat(50) { if (rows.none { "late.mp4" in it }) { Thread.sleep(100); idle(); (compose() as RootForTest).measureAndLayoutForTest(); rows = screen() } }
        assertTrue(rows.toString(), rows.contains("New | late.mp4 | MP4 | 100 B | Media"))
    }

    /** The media store's video collection and subtitle files, over files that the test writes. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            if (uri == MediaStore.Files.getContentUri("external")) {
                MatrixCursor(arrayOf("_id", "_display_name", "_data")).apply { addRow(arrayOf(7L, "clip.vtt", "/m/clip.vtt")); addRow(arrayOf(8L, "clip.qqq", "/m/clip.qqq")) }
            } else {
                MatrixCursor(arrayOf("_id", "_display_name", "_size", "mime_type", "_data")).apply {
                    addRow(arrayOf(3L, "clip.mp4", 4096L, "video/mp4", "/m/clip.mp4"))
                    addRow(arrayOf(4L, "notes", 10L, null, "/m/notes"))
                }
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun withoutPermissionTheLibraryAsksAndGrantingListsItsMediaWithTheirSubtitles() {
        // The provider is registered under "media", the MediaStore authority, so the app's media
        // store queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        show()
        tap("Videos")
        val ask = shadowOf(activity).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, ask.component!!.className)
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), ask.getStringArrayExtra("permissions")!!.toList())
        assertTrue(screen().contains("Allow access to list this folder."))

        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // The permission activity is built from the same intent and handed a granted result after
        // the shadow grant; 0 is PackageManager.PERMISSION_GRANTED.
        val permissionActivity = Robolectric.buildActivity(PermissionActivity::class.java, Intent(ask)).setup().get()
        permissionActivity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.READ_MEDIA_VIDEO), intArrayOf(0))
        tap("clip.mp4")
        val subtitle = startedPlayer().localConfiguration!!.subtitleConfigurations.single()
        // The subtitle comes from clip.vtt, whose _id 7 is appended to the Files collection URI.
        // clip.qqq is not attached, so single holds.
        assertEquals(MediaStore.Files.getContentUri("external").buildUpon().appendPath("7").build(), subtitle.uri)
        assertEquals("text/vtt", subtitle.mimeType)
    }

    @Test
    fun foldersAreTitledVideosMusicOrTheirName() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        File(downloads, "Films").mkdirs()
        show()
        // Each pair is the row tapped and the title expected; the Audio row opens a folder titled
        // Music.
        for ((row, title) in listOf("Videos" to "Videos", "Audio" to "Music", "Films" to "Films")) {
            tap(row)
            assertTrue(screen().toString(), screen().contains(title))
            // A file of no known type is listed as Other; a subtitle of no known type is left out.
            if (row == "Videos") assertTrue(screen().toString(), screen().any { it.startsWith("notes") && it.endsWith("Other") })
            tap("Back")
        }
    }
}

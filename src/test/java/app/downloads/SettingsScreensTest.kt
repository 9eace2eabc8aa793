/*
 * Robolectric tests that compose SettingsScreens.SettingsNavHost inside a MainActivity and check
 * two things: that each settings row shows the value held by PlayerSettingsRepository, and that
 * taps on the screen write new values back to it. Before each test, start resets the repository
 * and the shared DownloadManager. A test may seed values through the write coroutines, then calls
 * show to build a fresh activity and a ComposeScreen over it. ComposeScreen's tap, click, texts,
 * rowTexts and switch read and drive the composed semantics tree. Stored results are read back
 * through settings.playerConfiguration or the read coroutines.
 */
package app.downloads

import android.net.Uri
import android.os.Environment
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.peldavo.nplayer.sdk.DownloadManager
import com.peldavo.nplayer.sdk.DrmAgent
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration.ScreenOrientationLock
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration.SubtitleDisplayPosition
import com.peldavo.playnplay.agent.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers

/** The Settings tab: its navigation host composed in an activity, as the app's main screen will show it. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * The Robolectric application, handed to the repository, DrmAgent and DownloadManager alike.
     */
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var settings: PlayerSettingsRepository
    private lateinit var activity: MainActivity
    private lateinit var screen: ComposeScreen

    @Before
    fun start() {
        // Clears the static instance before create, so this test works on the repository built
        // here rather than one left by an earlier test.
        PlayerSettingsRepository.instance = null
        settings = PlayerSettingsRepository.create(context)
        DrmAgent.create(context)
        // sharedInstance is reached by reflection and set to null, so that create builds a new
        // manager for this test.
        ReflectionHelpers.setStaticField(DownloadManager::class.java, "sharedInstance", null)
        DownloadManager.create(context)
        // Marks every external files folder as mounted; the storage test expects the picker to
        // list one row per folder.
        context.getExternalFilesDirs(null).forEach { ShadowEnvironment.setExternalStorageState(it, Environment.MEDIA_MOUNTED) }
    }

    /**
     * Builds and sets up a new MainActivity, replaces its content with the settings host under
     * MaterialTheme, and settles before anything is read. Values seeded before the call show on
     * the first screen, and the switches test calls it a second time to compose again after
     * queueing a download.
     */
    private fun show() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = z3.L_2(activity)
        activity.setContent { MaterialTheme { SettingsScreens.SettingsNavHost(navController, V.s_2.of(currentComposer), 0) } }
        screen = ComposeScreen(activity)
        // Without settling, texts and rows could be read before the composition has finished.
        screen.settle()
    }

    @Test
    fun rootListsItsSectionsWithEachRowsValue() {
        // runBlocking waits for the three writes to finish before show composes; all other rows
        // keep their defaults.
        runBlocking {
            WriteSeekForwardCoroutine(settings, Duration.ofSeconds(30))
            WriteOrientationLockCoroutine(settings, ScreenOrientationLock.Landscape)
            saveSubtitlePositionJob(settings, SubtitleDisplayPosition.OnScreen)
        }
        show()
        val texts = screen.texts()
        // The section name is the assertion message, so a failure names the missing section.
        for (section in listOf("General", "Media library", "Playback", "Download", "Subtitle", "About")) assertTrue(section, section in texts)
        // take(2) keeps the row's label and its value and ignores any further texts in the row;
        // Version is compared whole.
        assertEquals(listOf("Appearance", "Auto"), screen.rowTexts("Appearance").take(2))
        assertEquals(listOf("Auto-hide controller", "5 seconds"), screen.rowTexts("Auto-hide controller").take(2))
        assertEquals(listOf("Seek backward", "10 seconds"), screen.rowTexts("Seek backward").take(2))
        assertEquals(listOf("Seek forward", "30 seconds"), screen.rowTexts("Seek forward").take(2))
        assertEquals(listOf("Default playback rate", "1.0x"), screen.rowTexts("Default playback rate").take(2))
        assertEquals(listOf("Screen orientation lock", "Landscape"), screen.rowTexts("Screen orientation lock").take(2))
        assertEquals(listOf("Storage", "Internal storage"), screen.rowTexts("Storage").take(2))
        assertEquals(listOf("Subtitle position", "On screen"), screen.rowTexts("Subtitle position").take(2))
        assertEquals(listOf("Version", "1.0"), screen.rowTexts("Version"))
    }

    @Test
    fun appearanceDarkIsStoredCheckedAndPushedToLiveActivities() {
        show()
        // Subscribing before the tap lets the change reach this activity's appearanceState.
        settings.subscribe(ActivityRef(activity))
        screen.tap("Appearance")
        // In the open picker the row of the current choice carries "checked", Auto by default.
        assertTrue("checked" in screen.rowTexts("Auto"))
        screen.tap("Dark")
        assertEquals(listOf("Appearance", "Dark"), screen.rowTexts("Appearance").take(2))
        // The stored value is read back through ReadAppearanceCoroutine as well as shown on the
        // row.
        assertEquals(Appearance.Dark, runBlocking { ReadAppearanceCoroutine(settings) })
        assertEquals(Appearance.Dark, (activity.appearanceState.value as V.Y_2<*>).value)
        // Reopening the picker shows that the check mark has moved from Auto to Dark.
        screen.tap("Appearance")
        assertTrue("checked" in screen.rowTexts("Dark"))
        assertFalse("checked" in screen.rowTexts("Auto"))
    }

    @Test
    fun eachPickerStoresItsChoiceUnderItsOwnKey() {
        show()
        screen.tap("Auto-hide controller")
        // The filter keeps only the option labels, so the six auto-hide choices are checked in
        // order.
        assertEquals(listOf("2 seconds", "5 seconds", "10 seconds", "15 seconds", "30 seconds", "Never"), screen.texts().filter { it.endsWith("seconds") || it == "Never" })
        screen.tap("Never")
        screen.tap("Seek backward")
        screen.tap("20 seconds")
        screen.tap("Seek forward")
        screen.tap("45 seconds")
        screen.tap("Screen orientation lock")
        screen.tap("Portrait")
        screen.tap("Subtitle position")
        screen.tap("On screen")
        assertEquals(listOf("Auto-hide controller", "Never"), screen.rowTexts("Auto-hide controller").take(2))
        assertEquals(listOf("Seek backward", "20 seconds"), screen.rowTexts("Seek backward").take(2))
        assertEquals(listOf("Seek forward", "45 seconds"), screen.rowTexts("Seek forward").take(2))
        assertEquals(listOf("Screen orientation lock", "Portrait"), screen.rowTexts("Screen orientation lock").take(2))
        assertEquals(listOf("Subtitle position", "On screen"), screen.rowTexts("Subtitle position").take(2))
        val configuration = settings.playerConfiguration
        // The "Never" choice is stored as Duration.ZERO.
        assertEquals(Duration.ZERO, configuration.controllerShowTimeout)
        assertEquals(Duration.ofSeconds(20), configuration.seekBackwardIncrement)
        assertEquals(Duration.ofSeconds(45), configuration.seekForwardIncrement)
        assertEquals(ScreenOrientationLock.Portrait, configuration.screenOrientationLock)
        assertEquals(SubtitleDisplayPosition.OnScreen, configuration.subtitleDisplayPosition)
    }

    @Test
    fun playbackRateStepsByATenthWithinItsBoundsAndIsStored() {
        show()
        screen.tap("Default playback rate")
        screen.click(screen.row("increment"))
        assertTrue("1.1x" in screen.texts())
        // The 0.001 tolerance allows for 1.1f not being exact in float.
        assertEquals(1.1f, settings.playerConfiguration.defaultPlaybackRate, 0.001f)
        repeat(15) { screen.click(screen.row("decrement")) }
        assertTrue("0.1x" in screen.texts())
        assertEquals(0.1f, settings.playerConfiguration.defaultPlaybackRate, 0.001f)
    }

    @Test
    fun switchesStoreTheirStateAndDownloadOverCellularWaitsForDownloads() {
        show()
        // "Use cellular data" appears twice: index 0 is the playback switch and index 1 the
        // download one. Each switch is clicked once.
        for ((label, index) in listOf("Videos" to 0, "Audio" to 0, "Background playback" to 0, "Picture-in-picture" to 0, "Use cellular data" to 0, "Use cellular data" to 1)) {
            screen.click(screen.switch(label, index))
        }
        val configuration = settings.playerConfiguration
        // After one click each, the playback switches read off and the download cellular flag
        // reads on.
        assertFalse(configuration.allowsBackgroundPlayback)
        assertFalse(configuration.allowsPictureInPicturePlayback)
        assertFalse(configuration.allowsCellularAccess)
        assertFalse(runBlocking { ReadVideoLibraryCoroutine(settings) })
        assertFalse(runBlocking { readAudioLibraryJob(settings) })
        assertTrue(settings.allowsDownloadCellularAccess())
        assertEquals(ToggleableState.Off, screen.switch("Videos").config[SemanticsProperties.ToggleableState])

        // Queues a download so that the download cellular switch can be checked while a transfer
        // is queued.
        DownloadManager.shared.add(Uri.parse("http://127.0.0.1:9/media.wav"), Uri.fromFile(File(context.filesDir, "media.wav")), true)
        // A new activity is composed so the screen reflects the queued download.
        show()
        // With a download queued, the download switch (index 1) is disabled, while the playback
        // one (index 0) stays enabled.
        assertTrue(SemanticsProperties.Disabled in screen.switch("Use cellular data", 1).config)
        assertFalse(SemanticsProperties.Disabled in screen.switch("Use cellular data", 0).config)
    }

    @Test
    fun downloadStorageListsTheMountedFoldersAndStoresTheChosenOne() {
        val folders = context.getExternalFilesDirs(null)
        show()
        screen.tap("Storage")
        // One row per external files folder: the first is labelled "Internal storage" and the rest
        // start with "SD Card".
        assertEquals(folders.size, screen.texts().count { it == "Internal storage" || it.startsWith("SD Card") })
        assertTrue("checked" in screen.rowTexts("Internal storage"))
        screen.tap("Internal storage")
        // The chosen folder's file URI is stored in settings and also set on the shared manager's
        // downloadsUri.
        assertEquals(Uri.fromFile(folders[0]), settings.getDownloadFolderUri(context))
        assertEquals(Uri.fromFile(folders[0]), DownloadManager.shared.downloadsUri)
        // After the choice the screen is back on the root list, where Version shows.
        assertTrue("Version" in screen.texts())
    }
}

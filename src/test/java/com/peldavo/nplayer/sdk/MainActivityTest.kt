package com.peldavo.nplayer.sdk

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import androidx.datastore.preferences.core.edit
import app.downloads.Appearance
import app.downloads.PlayerSettingsRepository
import app.downloads.PushAppearanceCoroutine
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/** The app from its start (MainActivity), through the start's host part. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class, HostDownloadManager::class], qualifiers = "w400dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var media: Media
    private lateinit var screen: PlayerScreen
    /**
     * Created fresh in start, so a test can write settings before the app launches and reads them.
     */
    private lateinit var settings: PlayerSettingsRepository

    @Before
    fun start() {
        // Clearing these statics keeps state from an earlier test out of this one. The app's
        // DownloadManager holds its shared instance in sharedInstance.
        ReflectionHelpers.setStaticField(DownloadManager::class.java, "sharedInstance", null)
        PlaybackInfoRepository.instance = null
        PlayerSettingsRepository.instance = null
        settings = PlayerSettingsRepository.create(context)
        // Each external files directory is reported mounted, so the app finds its storage
        // available.
        context.getExternalFilesDirs(null).forEach { ShadowEnvironment.setExternalStorageState(it, Environment.MEDIA_MOUNTED) }
        media = Media()
        screen = PlayerScreen(media)
    }

    @After
    fun stop() {
        // The screen closes before the server stops, so the app can still reach it while shutting
        // down.
        screen.close()
        media.close()
    }

    private fun texts() = screen.compose().texts()

    private fun link(path: String, url: String) = Uri.parse("playnplay://agent$path?url=" + Uri.encode(url))

    /** How light the main screen's background is, 0 to 1, just above the tab bar. */
    private fun lightness(): Float {
        val root = screen.app.window.decorView
        // The whole window is drawn into a bitmap so its real colours can be sampled.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Samples 4 px from the right edge at three fifths of the height. With the mdpi
        // qualifiers, if the window fills 400x800, that is x = 396, y = 480.
        return Color.luminance(bitmap.getPixel(root.width - 4, root.height * 3 / 5))
    }

    @Test
    fun startShowsTheTabsInTheStoredAppearanceAndEachTabOpensItsScreen() {
        // Dark is stored before launch, so the start must take the appearance from settings.
        runBlocking { PushAppearanceCoroutine(settings, Appearance.Dark) }
        screen.launchApp(null)
        // The launch must start MediaPlaybackService. If nothing was started, the !! on the
        // component fails the test.
        val service = shadowOf(context).nextStartedService
        assertEquals(MediaPlaybackService::class.java.name, service.component!!.className)
        assertFalse(screen.app.isFinishing)
        assertTrue(texts().toString(), texts().containsAll(listOf("Files", "Downloads", "Settings", "Videos")))
        // Luminance below 0.2 means a dark background. After choosing Light it must be above 0.8.
        assertTrue(lightness() < 0.2f)

        screen.input("tap:Downloads")
        assertTrue(texts().toString(), PlayerScreen.waitFor({ "No downloads yet. Tap here to add a link." in texts() }, 3_000))
        screen.input("tap:Settings")
        assertTrue(texts().toString(), texts().containsAll(listOf("Appearance", "Dark")))

        // Changing the appearance in Settings recolours the running screen.
        screen.input("tap:Appearance")
        screen.input("tap:Light")
        assertTrue(lightness() > 0.8f)
        screen.input("tap:Files")
        assertTrue(texts().toString(), "Videos" in texts())
    }

    @Test
    fun streamingLinkOpensThePlayerWithTheStoredSettingsAndTheFinishedNoticeOpensTheReturnUrl() {
        // The stored rate of 1.5 must be applied to the player opened from the link.
        runBlocking { settings.dataStore.edit { it[PlayerSettingsRepository.playbackRateKey] = 1.5f } }
        val back = "http://127.0.0.1/back"
        // _NDRM_RET_ is appended to the wav URL before encoding, so it travels inside the url
        // parameter as part of the media URL.
        screen.launchApp(link("/streaming", media.wav("/song.wav", Duration.ofSeconds(30)) + "?_NDRM_RET_=" + Uri.encode(back)))
        assertTrue(screen.player() != null)
        assertEquals(1.5f, screen.player().playbackRate, 0.01f)
        assertTrue(PlayerScreen.waitFor({ screen.player().isPlaying }, 5_000))

        // Another link loads another item, which finishes the first one.
        screen.appController.newIntent(Intent(Intent.ACTION_VIEW, link("/streaming", media.wav("/next.wav", Duration.ofSeconds(30)))))
        screen.next()
        // When the first item finishes, its return URL is opened as an ACTION_VIEW activity, so
        // the test waits up to 5 seconds for that start.
        assertTrue(PlayerScreen.waitFor({ shadowOf(screen.app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }, 5_000))
        val opened = shadowOf(screen.app).nextStartedActivity
        assertEquals(Uri.parse(back), opened.data)
        // The browser application id extra carries the app's own package name.
        assertEquals(context.packageName, opened.getStringExtra("com.android.browser.application_id"))
    }

    @Test
    fun downloadingLinkQueuesTheDownloadAndOnAMeteredNetworkAsksFirst() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A Wi-Fi connection, under which the first download link queues at once without a prompt.
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        screen.launchApp(link("/downloading", media.wav("/first.wav", Duration.ofSeconds(1))))
        assertEquals(listOf("first.wav"), DownloadManager.shared.getItems().map { it.toUri.lastPathSegment })
        assertTrue(texts().toString(), PlayerScreen.waitFor({ "/first.wav" in texts() }, 3_000))
        // Links without a URL are ignored.
        listOf("/downloading", "/streaming").forEach { screen.appController.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("playnplay://agent$it"))) }
        assertEquals(1, DownloadManager.shared.getItems().size)

        // On a mobile connection the test expects a new download link to ask with Proceed and
        // Cancel before queuing.
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        val second = Intent(Intent.ACTION_VIEW, link("/downloading", media.wav("/second.wav", Duration.ofSeconds(1))))
        screen.appController.newIntent(second)
        // The prompt only shows after the looper runs, hence the idle before checking for it.
        PlayerScreen.idle(500)
        assertTrue(texts().toString(), texts().containsAll(listOf("Proceed", "Cancel")))
        screen.input("tap:Cancel")
        assertFalse("Proceed" in texts())
        assertEquals(1, DownloadManager.shared.getItems().size)

        // The same intent is sent again, so a link cancelled once can still be accepted.
        screen.appController.newIntent(second)
        PlayerScreen.idle(500)
        screen.input("tap:Proceed")
        assertFalse("Proceed" in texts())
        // Item order is not fixed, so the names are sorted before comparing.
        assertEquals(listOf("first.wav", "second.wav"), DownloadManager.shared.getItems().mapNotNull { it.toUri.lastPathSegment }.sorted())
        // The Downloads tab's badge counts the two waiting downloads.
        assertTrue(texts().toString(), PlayerScreen.waitFor({ "2" in texts() }, 3_000))
    }

    @Test
    fun downloadsTabTakesATypedLinkAndItsSelectionAndMenuAct() {
        screen.launchApp(null)
        // Opens the Add dialog on the Downloads tab, types a loopback WAV URL and confirms it.
        listOf("tap:Downloads", "tap:Add", "type:" + media.wav("/song.wav", Duration.ofSeconds(1)), "tap:OK").forEach { screen.input(it) }
        // Transfers are not run by the shadow on their own. Completing the running loopback one is
        // what moves the item to Completed.
        HostDownloadManager.completeRunning(context)
        assertTrue(texts().toString(), PlayerScreen.waitFor({ texts().containsAll(listOf("song.wav", "Completed")) }, 3_000))
        // Holding the item selects it, and Delete asks for confirmation with the selected count.
        screen.input("hold:song.wav")
        screen.input("tap:Delete")
        assertTrue(texts().toString(), "Remove 1 download" in texts())
        screen.input("tap:Cancel")
        // The open menu asks for a frame on every frame: the start's idle still returns.
        screen.input("tap:Menu")
        screen.input("tap:Remove completed")
        assertTrue(texts().toString(), PlayerScreen.waitFor({ "No downloads yet. Tap here to add a link." in texts() }, 3_000))
    }

    @Test
    fun mountingStorageRefreshesTheFilesTab() {
        screen.launchApp(null)
        assertTrue(PlayerScreen.waitFor({ "Videos" in texts() }, 3_000))
        assertFalse(texts().any { it.startsWith("Holiday") })
        // Another volume is mounted where the app's external files folder is; no folder that the tab watches changes.
        val card = File(context.cacheDir, "card")
        File(card, "Android/data/${context.packageName}/Holiday").mkdirs()
        // The public directory now points at card, where the app's folder holds a new Holiday
        // folder.
        ShadowEnvironment.setExternalStoragePublicDirectory(card.toPath())
        PlayerScreen.idle(500)
        // Without a mount broadcast the tab does not show the new folder, even after 500 ms of
        // idling.
        assertFalse(texts().any { it.startsWith("Holiday") })
        // The ACTION_MEDIA_MOUNTED broadcast for the card is what must make the tab refresh.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(card)))
        assertTrue(texts().toString(), PlayerScreen.waitFor({ texts().any { it.startsWith("Holiday") } }, 3_000))
    }
}

/*
 * Checks that the player settings repository builds the player configuration from stored values
 * and keeps the download settings apart from the player ones. Each test starts from a newly
 * created repository over the Robolectric application. It writes through the suspending save
 * functions inside runBlocking and reads the results back synchronously.
 */
package app.downloads

import android.net.Uri
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration.ScreenOrientationLock
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration.SubtitleDisplayPosition
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerSettingsRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var settings: PlayerSettingsRepository

    @Before
    fun start() {
        // Clearing the static instance before create keeps the previous test's repository from
        // being reused.
        PlayerSettingsRepository.instance = null
        settings = PlayerSettingsRepository.create(context)
    }

    @Test
    fun playerConfigurationComesFromTheStoredValuesOrTheDefaults() {
        // Before any write, the configuration equals the library's default configuration.
        assertEquals(MediaPlayerActivityConfiguration.defaultConfiguration, settings.playerConfiguration)
        runBlocking {
            saveControllerTimeoutJob(settings, Duration.ofSeconds(15))
            WriteSeekBackwardCoroutine(settings, Duration.ofSeconds(20))
            WriteSeekForwardCoroutine(settings, Duration.ofSeconds(30))
            WritePlaybackRateCoroutine(settings, 1.5f)
            WriteOrientationLockCoroutine(settings, ScreenOrientationLock.Landscape)
            savePictureInPictureJob(settings, false)
            saveBackgroundPlaybackJob(settings, false)
            savePlaybackCellularAccessJob(settings, false)
            saveSubtitlePositionJob(settings, SubtitleDisplayPosition.OnScreen)
        }
        // The expected values follow the order of the writes above. They are read through the
        // shared settings() accessor, not through the local instance.
        assertEquals(
            MediaPlayerActivityConfiguration(
                Duration.ofSeconds(15), Duration.ofSeconds(20), Duration.ofSeconds(30), 1.5f,
                ScreenOrientationLock.Landscape, false, false, false, SubtitleDisplayPosition.OnScreen
            ),
            PlayerSettingsRepository.settings().playerConfiguration
        )
    }

    @Test
    fun downloadsReadTheirOwnCellularFlagAndFolder() {
        assertEquals(false, settings.allowsDownloadCellularAccess())
        runBlocking { savePictureInPictureJob(settings, true) }
        // Saving the picture-in-picture flag leaves the download cellular flag false; only its own
        // save turns it on.
        assertEquals(false, settings.allowsDownloadCellularAccess())
        runBlocking { saveDownloadCellularAccessJob(settings, true) }
        assertEquals(true, settings.allowsDownloadCellularAccess())

        // With no folder saved, the download folder is the primary external files folder. Saving
        // the last of the external files folders makes that folder the answer.
        assertEquals(Uri.fromFile(context.getExternalFilesDir(null)), settings.getDownloadFolderUri(context))
        val folder = Uri.fromFile(context.getExternalFilesDirs(null).last())
        runBlocking { saveDownloadFolderJob(settings, folder) }
        assertEquals(folder, settings.getDownloadFolderUri(context))
    }
}

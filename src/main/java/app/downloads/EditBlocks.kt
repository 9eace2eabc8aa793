package app.downloads

import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import java.time.Duration

/*
 * The edit blocks that the settings writers hand to DataStore.edit. The Java classes of this
 * package are suspend lambdas taking the value and their continuation; the writers name them with
 * the value alone, as Kotlin lambdas.
 */

@Suppress("UNCHECKED_CAST")
private fun editBlock(block: Any): suspend (MutablePreferences) -> Unit = block as suspend (MutablePreferences) -> Unit

/**
 * Each function has the same name as the class it wraps. The two-argument call resolves to that
 * class's constructor, with null as the continuation, and the result is cast to a suspend edit
 * block.
 */
fun KindReportCoroutine(appearance: Appearance) = editBlock(KindReportCoroutine(appearance, null))
fun PreferenceWriter(enabled: Boolean) = editBlock(PreferenceWriter(enabled, null))
fun ScreenOrientationLockCollector(lock: MediaPlayerActivityConfiguration.ScreenOrientationLock) = editBlock(ScreenOrientationLockCollector(lock, null))
fun FloatSettingCollector(rate: Float) = editBlock(FloatSettingCollector(rate, null))
fun DurationSaveCoroutine(duration: Duration) = editBlock(DurationSaveCoroutine(duration, null))
fun FlagSaveAction(enabled: Boolean) = editBlock(FlagSaveAction(enabled, null))
fun SetFlagAction(enabled: Boolean) = editBlock(SetFlagAction(enabled, null))
fun SetBooleanSettingAction(enabled: Boolean) = editBlock(SetBooleanSettingAction(enabled, null))
fun SubtitlePositionSaver(position: MediaPlayerActivityConfiguration.SubtitleDisplayPosition) = editBlock(SubtitlePositionSaver(position, null))
fun ThemeSaveAction(enabled: Boolean) = editBlock(ThemeSaveAction(enabled, null))
fun SetPositionAction(enabled: Boolean) = editBlock(SetPositionAction(enabled, null))

/** Stores the seek-forward increment as whole seconds. */
fun SeekForwardSaveAction(duration: Duration): suspend (MutablePreferences) -> Unit =
    { it[PlayerSettingsRepository.seekForwardKey] = duration.seconds }

/** Stores the controller's auto-hide timeout as whole seconds. */
fun LoadWithTimeoutAction(limit: Duration): suspend (MutablePreferences) -> Unit =
    { it[PlayerSettingsRepository.controllerTimeoutKey] = limit.seconds }

/** Stores the download folder. */
fun LoadUriAction(uri: Uri): suspend (MutablePreferences) -> Unit =
    { it[PlayerSettingsRepository.downloadPathKey] = uri.toString() }

/*
 * Extends a media3 Player with typed track lists, track switching, per-item DRM session lookups
 * through DrmAgent.shared, and picture-in-picture entry. Track changes rewrite
 * trackSelectionParameters, so they take effect through the player's track selector.
 * Picture-in-picture first checks allowsPictureInPicturePlayback, then builds params from the
 * video size, an optional source rect and three remote actions. Each action broadcasts an Intent
 * whose action string is a PictureInPictureAction name, so a receiver registered for those names
 * must handle the buttons.
 */
package com.peldavo.nplayer.sdk.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import android.view.View

import com.peldavo.nplayer.sdk.DrmAgent
import com.peldavo.nplayer.sdk.ResourceIds as R
import com.peldavo.nplayer.sdk.WatermarkSettings

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import com.google.common.collect.ImmutableList

import java.util.Locale

import com.peldavo.nplayer.sdk.Bookmark

internal fun Player.enterPictureInPicture(activity: Activity, rect: Rect? = null) {
    // The check also requires non-zero width and height, so the Rational below never gets a zero
    // denominator.
    if (!allowsPictureInPicturePlayback) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // For example, 1920x800 reduces to 12:5 (2.4:1) and is sent as 239:100, while 16:9 passes
        // unchanged.
        var builder = PictureInPictureParams.Builder()
                // The platform accepts ratios from 1:2.39 to 2.39:1 only, so wider video is clamped.
                .setAspectRatio(Rational(videoSize.width, videoSize.height).coerceIn(Rational(100, 239), Rational(239, 100)))
        if (rect != null) {
            builder = builder.setSourceRectHint(rect)
        }
        // The actions reflect isPlaying at this call, so the middle button shows play or pause as
        // it was on entry.
        builder = builder.setActions(pictureInPictureActions(activity))
        activity.enterPictureInPictureMode(builder.build())
    }
}

internal fun Player.enterPictureInPicture(activity: Activity, view: View? = null) {
    // getGlobalVisibleRect fills the rect with the view's visible bounds in root coordinates, and
    // a null view gives no source hint.
    val rect = view?.let { Rect().apply { it.getGlobalVisibleRect(this) } }
    enterPictureInPicture(activity, rect)
}

/**
 * The lint suppression relies on the API level test running first in the && chain, which guards
 * the later checks.
 */
@get:SuppressLint("NewApi")
internal val Player.allowsPictureInPicturePlayback: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && hasVideo
                && videoSize.width != 0
                && videoSize.height != 0

val Player.hasVideo: Boolean get() = videoTracks.isNotEmpty()

val Player.hasAudio: Boolean get() = audioTracks.isNotEmpty()

val Player.hasSubtitle: Boolean get() = subtitleTracks.isNotEmpty()

/**
 * Selecting an audio or video track clears each override whose group has a non-subtitle format and
 * then pins the new track. Selecting a subtitle keeps every existing override. For example, with
 * audio and subtitle overrides set, picking a video track drops the audio override and keeps the
 * subtitle one.
 */
fun Player.selectTrack(track: Track) {
    val builder = trackSelectionParameters.buildUpon()

    if (!listOf("", "text/vtt", "application/x-subrip", "application/smil+xml").contains(track.format.sampleMimeType)) {
        val overrides = trackSelectionParameters.overrides.keys
        overrides.forEach { trackOverride ->
            (0 until trackOverride.length).map { trackOverride.getFormat(it) }.forEach { f ->
                if (!listOf("", "text/vtt", "application/x-subrip", "application/smil+xml")
                        .contains(f.sampleMimeType)
                ) {
                    builder.clearOverride(trackOverride).build()
                }
            }
        }
    }
    // addOverride pins one index and replaces any override already set for the same group.
    trackSelectionParameters = builder
            .addOverride(TrackSelectionOverride(track.tracksGroup.mediaTrackGroup, ImmutableList.of(track.index)))
            .build()
}

/**
 * Only subtitle tracks are handled. Clearing the override returns text selection to the selector's
 * defaults rather than disabling the text type.
 */
fun Player.deselectTrack(track: Track) {
    if (track !is SubtitleTrack) return
    trackSelectionParameters = trackSelectionParameters.buildUpon()
            .clearOverride(track.tracksGroup.mediaTrackGroup)
            .build()
}

val Player.isSeekable: Boolean
    get() = if (!isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) false else currentMediaItem?.seekable
            ?: false

/**
 * Null when there is no current item, no uri or no session settings.
 */
val Player.currentWatermarkSettings: WatermarkSettings?
    get() = currentMediaItem?.uri?.let {
        DrmAgent.shared.getSessionSettings(it)?.watermark
    }

/**
 * Falls back to true when any lookup is missing or getSessionSettings throws.
 */
val Player.isCaptureAllowed: Boolean
    get() = try {
        currentMediaItem?.uri?.let {
            DrmAgent.shared.getSessionSettings(it)?.captureAllowed
        } ?: true
    } catch (e: Exception) {
        true
    }

/**
 * With no current item uri, completion is never called.
 */
fun Player.loadBookmark(completion: (Result<Bookmark>) -> Unit) {
    currentMediaItem?.uri?.let {
        DrmAgent.shared.loadBookmark(it, completion)
    }
}

/**
 * The actions are ordered rewind, play or pause, then fast forward.
 */
internal fun Player.pictureInPictureActions(activity: Activity): List<RemoteAction> = listOf(
        activity.createRemoteAction(
                R.drawable.ic_go_backward_10,
                R.string.rewind,
                PictureInPictureAction.SEEK_BACK
        ),
        if (isPlaying) {
            activity.createRemoteAction(
                    R.drawable.pause,
                    R.string.pause,
                    PictureInPictureAction.PAUSE
            )
        } else {
            activity.createRemoteAction(
                    R.drawable.play,
                    R.string.play,
                    PictureInPictureAction.PLAY
            )
        },
        activity.createRemoteAction(
                R.drawable.ic_go_forward_10,
                R.string.fast_forward,
                PictureInPictureAction.SEEK_FORWARD
        )
)

private fun Activity.createRemoteAction(
        iconResId: Int,
        titleResId: Int,
        action: PictureInPictureAction
): RemoteAction {
    // The action ordinal serves as the request code, so each action gets its own PendingIntent.
    // FLAG_IMMUTABLE is required from API 31. The title also serves as the content description.
    return RemoteAction(
            Icon.createWithResource(this, iconResId),
            resources.getString(titleResId),
            resources.getString(titleResId),
            PendingIntent.getBroadcast(
                    this,
                    action.ordinal,
                    Intent(action.name),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    )

}


/**
 * isSupported(false) keeps groups with a track within device capabilities, and every index of a
 * kept group is listed. Video uses isSupported(true), which also admits tracks that exceed
 * capabilities.
 */
val Player.audioTracks: List<Track>
    get() = currentTracks.groups
            .filter { it.isSupported(false) && it.mediaTrackGroup.type == C.TRACK_TYPE_AUDIO }
            .flatMap { group -> (0 until group.length).map { i -> AudioTrack(group, i) } }

val Player.videoTracks: List<Track>
    get() = currentTracks.groups
            .filter { it.isSupported(true) && it.mediaTrackGroup.type == C.TRACK_TYPE_VIDEO }
            .flatMap { group -> (0 until group.length).map { i -> VideoTrack(group, i) } }

val Player.subtitleTracks: List<Track>
    get() = currentTracks.groups
            .filter { it.isSupported(false) && it.mediaTrackGroup.type == C.TRACK_TYPE_TEXT }
            .flatMap { group -> (0 until group.length).map { i -> SubtitleTrack(group, i) } }

/**
 * "avc1.64001F" gives "AVC1". With no codecs, "audio/mp4a-latm" gives "MP4A-LATM". With neither
 * value, the result is "UNKNOWN".
 */
@get:JvmName("getCodec")
internal val Format.codec: String
    get() = (codecs?.split('.')?.firstOrNull()
            ?: sampleMimeType?.split('/')?.lastOrNull())?.uppercase()
            ?: "UNKNOWN"

/**
 * The name is in the default locale, for example "de" gives "German" under English.
 */
@get:JvmName("getDisplayLanguage")
internal val Format.displayLanguage: String
    get() = language?.let { Locale.forLanguageTag(it).displayLanguage } ?: ""

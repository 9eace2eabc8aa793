package com.peldavo.nplayer.sdk.extensions

import R5.L_2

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
import com.peldavo.nplayer.sdk.R
import com.peldavo.nplayer.sdk.WatermarkSettings

import i2.b0_2
import i2.m0_2
import i2.r_2

import java.util.Locale

import w6.c_2

internal fun b0_2.enterPictureInPicture(activity: Activity, rect: Rect? = null) {
    if (!allowsPictureInPicturePlayback) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        var builder = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(videoSize.a, videoSize.b))
        if (rect != null) {
            builder = builder.setSourceRectHint(rect)
        }
        builder = builder.setActions(pictureInPictureActions(activity))
        activity.enterPictureInPictureMode(builder.build())
    }
}

internal fun b0_2.enterPictureInPicture(activity: Activity, view: View? = null) {
    val rect = view?.let { Rect().apply { it.getGlobalVisibleRect(this) } }
    enterPictureInPicture(activity, rect)
}

@SuppressLint("NewApi")
internal val b0_2.allowsPictureInPicturePlayback: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && hasVideo
                && videoSize.a != 0
                && videoSize.b != 0

val b0_2.hasVideo: Boolean get() = videoTracks.isNotEmpty()

val b0_2.hasAudio: Boolean get() = audioTracks.isNotEmpty()

val b0_2.hasSubtitle: Boolean get() = subtitleTracks.isNotEmpty()

fun b0_2.selectTrack(track: Track) {
    val builder = trackSelectionParameters.a()

    if (!listOf("", "application/x-subrip", "application/smil+xml").contains(track.format.n)) {
        val overrides = trackSelectionParameters.A.keys
        overrides.forEach { trackOverride ->
            (0 until trackOverride.a).map { trackOverride.d[it] }.forEach { f ->
                if (!listOf("", "application/x-subrip", "application/smil+xml")
                        .contains(f.n)
                ) {
                    builder.c(trackOverride).b()
                }
            }
        }
    }
    trackSelectionParameters = builder
            .a(m0_2(track.tracksGroup.b, L_2.w(track.index)))
            .b()
}

fun b0_2.deselectTrack(track: Track) {
    if (track !is SubtitleTrack) return
    trackSelectionParameters = trackSelectionParameters.a()
            .c(track.tracksGroup.b)
            .b()
}

// 5 = COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM
val b0_2.isSeekable: Boolean
    get() = if (!isCommandAvailable(5)) false else currentMediaItem?.seekable
            ?: false

val b0_2.currentWatermarkSettings: WatermarkSettings?
    get() = currentMediaItem?.uri?.let {
        DrmAgent.shared.getSessionSettings(it)?.watermark
    }

val b0_2.isCaptureAllowed: Boolean
    get() = try {
        currentMediaItem?.uri?.let {
            DrmAgent.shared.getSessionSettings(it)?.captureAllowed
        } ?: true
    } catch (e: Exception) {
        true
    }

fun b0_2.loadBookmark(completion: c_2) {
    currentMediaItem?.uri?.let {
        DrmAgent.shared.loadBookmark(it, completion)
    }
}

private fun b0_2.pictureInPictureActions(activity: Activity): List<RemoteAction> = listOf(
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


// Track type 1 = audio
val b0_2.audioTracks: List<Track>
    get() = currentTracks.a
            .filter { it.e(false) && it.b.c == 1 }
            .flatMap { group -> (0 until group.a).map { i -> AudioTrack(group, i) } }

// Track type 2 = video
val b0_2.videoTracks: List<Track>
    get() = currentTracks.a
            .filter { it.e(true) && it.b.c == 2 }
            .flatMap { group -> (0 until group.a).map { i -> VideoTrack(group, i) } }

// Track type 3 = text
val b0_2.subtitleTracks: List<Track>
    get() = currentTracks.a
            .filter { it.e(false) && it.b.c == 3 }
            .flatMap { group -> (0 until group.a).map { i -> SubtitleTrack(group, i) } }

private val r_2.codec: String
    get() = (j?.split(*charArrayOf())?.firstOrNull()
            ?: n?.split(*charArrayOf())?.lastOrNull())?.uppercase()
            ?: "UNKNOWN"

private val r_2.displayLanguage: String
    get() = d?.let { Locale.forLanguageTag(it).displayLanguage } ?: ""

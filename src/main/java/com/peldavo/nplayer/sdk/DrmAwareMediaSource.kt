/*
 * Wraps another MediaSource, forwards most calls to it, and keeps its media item registered with
 * DrmAgent.shared while the source is prepared. prepareSource registers the item, prepares the
 * delegate and, when DrmAgentKt.isDrmMedia accepts the item's uri, opens a video stream whose
 * returned Uri is kept. releaseSource closes that stream and unregisters the item, so the two
 * calls come in pairs. A MediaPlayerException from creating a period or opening the stream reaches
 * the player as a DataSourceException with the same error code.
 */
package com.peldavo.nplayer.sdk

import android.net.Uri
import android.os.Handler
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.upstream.Allocator
import com.peldavo.nplayer.sdk.extensions.uri

internal class DrmAwareMediaSource(private val delegate: MediaSource): MediaSource {
    /**
     * Set only by prepareSource; non-null means an opened stream that releaseSource still has to
     * close.
     */
    private var drmUri: Uri? = null

    override fun canUpdateMediaItem(mediaItem: MediaItem): Boolean = false

    override fun addDrmEventListener(handler: Handler, listener: DrmSessionEventListener) {
        delegate.addDrmEventListener(handler, listener)
    }

    override fun addEventListener(handler: Handler, listener: MediaSourceEventListener) {
        delegate.addEventListener(handler, listener)
    }

    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, positionUs: Long): MediaPeriod {
        try {
            return delegate.createPeriod(id, allocator, positionUs)
        } catch (e: MediaPlayerException) {
            // Rewraps the SDK exception so the player sees a data error carrying the same
            // errorCode.
            throw DataSourceException(e, e.errorCode)
        }
    }

    override fun disable(caller: MediaSource.MediaSourceCaller) {
        delegate.disable(caller)
    }
    override fun enable(caller: MediaSource.MediaSourceCaller) {
        delegate.enable(caller)
    }
    override fun getInitialTimeline(): Timeline? = null
    override fun getMediaItem(): MediaItem = delegate.getMediaItem()
    override fun isSingleWindow(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun prepareSource(caller: MediaSource.MediaSourceCaller, listener: TransferListener?) {
        // Forwards with PlayerId.UNSET so both overloads run the same registration and
        // stream-opening steps.
        prepareSource(caller, listener, PlayerId.UNSET)
    }
    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        delegate.releasePeriod(mediaPeriod)
    }

    override fun releaseSource(caller: MediaSource.MediaSourceCaller) {
        delegate.releaseSource(caller)
        // Clearing drmUri after closing means a second release skips the close.
        drmUri?.let {
            DrmAgent.shared.closeVideoStream(it)
            drmUri = null
        }
        DrmAgent.shared.removeMediaItem(delegate.getMediaItem())
    }

    override fun removeDrmEventListener(listener: DrmSessionEventListener) {
        delegate.removeDrmEventListener(listener)
    }

    override fun removeEventListener(listener: MediaSourceEventListener) {
        delegate.removeEventListener(listener)
    }

    override fun updateMediaItem(mediaItem: MediaItem) {
    }
    override fun maybeThrowSourceInfoRefreshError() {
        delegate.maybeThrowSourceInfoRefreshError()
    }

    override fun prepareSource(caller: MediaSource.MediaSourceCaller, listener: TransferListener?, playerId: PlayerId) {
        // Registered before the delegate is prepared, and removed again in releaseSource.
        DrmAgent.shared.addMediaItem(delegate.getMediaItem())
        delegate.prepareSource(caller, listener, playerId)

        // A media item without a uri skips the DRM check and leaves drmUri unchanged.
        val uri = delegate.getMediaItem().uri ?: return
        // For DRM media this keeps the Uri returned by openVideoStream, which releaseSource later
        // closes, and otherwise it resets to null.
        drmUri = if (DrmAgentKt.isDrmMedia(uri)) openVideoStream(uri) else null
    }

    // A refusal reaches the player as a data error with its code, as in createPeriod.
    private fun openVideoStream(uri: Uri): Uri = try {
        DrmAgent.shared.openVideoStream(uri)
    } catch (e: MediaPlayerException) {
        throw DataSourceException(e, e.errorCode)
    }
}

package com.peldavo.nplayer.sdk

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import app.drm.codec.AgentSettings
import app.drm.codec.DownloadStatusListener
import app.drm.codec.DrmAgentBookmark
import app.drm.codec.DrmAgentError
import app.drm.codec.Level
import com.peldavo.nplayer.sdk.extensions.ContextKt
import com.peldavo.nplayer.sdk.extensions.UriKt
import app.drm.codec.PlaybackFinishListener
import uniffi.drm_agent.UniffiLoadLock
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

typealias AuthKeyFor = Level
typealias NotifyDownloadStatus = DownloadStatusListener

/**
 * The SDK's side of the native DRM agent: it knows which media is DRM media, and turns the
 * agent's errors into the SDK's exceptions. Media that is not DRM media needs no key and no
 * session.
 */
class DrmAgent private constructor() {
    /**
     * A concurrent map, so lookups made on other threads see items added elsewhere.
     */
    private val mediaItems = ConcurrentHashMap<Uri, MediaItem>()
    /**
     * One thread runs every deferred task in submission order, so keep-alive and playback
     * notifications never overlap.
     */
    private val executor = Executors.newSingleThreadExecutor()
    internal val loadedBookmarks = mutableMapOf<Uri, Bookmark>()

    /**
     * The name the agent goes by: the user agent of the media requests it serves.
     */
    val name = "drmagent"

    /**
     * A media item given a DRM configuration, or a URL whose configurations name a DRM app.
     */
    fun isDrmMedia(uri: Uri): Boolean =
        (mediaItems[uri] ?: UriKt.toMediaItem(uri)).localConfiguration?.drmConfiguration != null

    fun addMediaItem(mediaItem: MediaItem) {
        // Items without a local configuration are skipped without error; a later item with the
        // same URI replaces the earlier one.
        mediaItem.localConfiguration?.uri?.let { mediaItems[it] = mediaItem }
    }

    fun removeMediaItem(mediaItem: MediaItem) {
        // Removal is by URI, so it drops whatever item is registered under that URI, even a
        // different object.
        mediaItem.localConfiguration?.uri?.let { mediaItems.remove(it) }
    }

    /**
     * Media that is not DRM media gets null without a call to the agent.
     */
    fun issueAuthKey(purpose: AuthKeyFor, uri: Uri): String? =
        if (isDrmMedia(uri)) call { UniffiLoadLock.issueAuthKey(purpose, uri.toString()) } else null

    /**
     * A null URL from the agent gives null rather than a parsed URI.
     */
    fun getDownloadUri(authKey: String): Uri? = call { UniffiLoadLock.getDownloadUrl(authKey) }?.let(Uri::parse)

    fun notifyDownloadStatus(authKey: String, uri: Uri, status: NotifyDownloadStatus) =
        call { UniffiLoadLock.notifyDownloadStatus(authKey, uri.toString(), status) }

    fun commitOfflineUri(authKey: String, uri: Uri) = call { UniffiLoadLock.commitOfflineUrl(authKey, uri.toString()) }

    fun getOfflineUrlWithConfigurations(uri: Uri): Uri =
        Uri.parse(call { UniffiLoadLock.offlineUrlWithConfigurations(uri.toString()) })

    fun openVideoStream(uri: Uri): Uri = Uri.parse(call { UniffiLoadLock.openVideoStream(uri.toString(), true) })

    fun closeVideoStream(uri: Uri) = call { UniffiLoadLock.closeVideoStream(uri.toString()) }

    /**
     * The session's URI; media without a DRM session has none.
     */
    fun getSessionUri(uri: Uri): Uri? {
        // Throws for DRM media without a session; otherwise the result is always null.
        requireSession(uri)
        return null
    }

    fun urlWithAccessToken(uri: Uri): Uri {
        // The URI is returned unchanged; the call only enforces the session rule.
        requireSession(uri)
        return uri
    }

    internal fun getSessionSettings(uri: Uri): SessionSettings? {
        requireSession(uri)
        return call { UniffiLoadLock.getSessionSettings(uri.toString()) }?.toSessionSettings()
    }

    fun getBookmarkItems(uri: Uri): List<BookmarkItem> {
        requireSession(uri)
        // Each element is cast to DrmAgentBookmark, so an element of any other type throws
        // ClassCastException.
        return call { UniffiLoadLock.getBookmarks(uri.toString()) }
            .map { (it as DrmAgentBookmark).let { bookmark -> BookmarkItem(bookmark.title, bookmark.position) } }
    }

    fun updateBookmarkItems(uri: Uri, items: List<BookmarkItem>) {
        requireSession(uri)
        // The items are copied in order into a new list of agent bookmarks.
        call { UniffiLoadLock.updateBookmarks(uri.toString(), ArrayList(items.map { DrmAgentBookmark(it.title, it.position) })) }
    }

    /**
     * Loads the bookmarks of the URI and keeps a loaded one in loadedBookmarks.
     */
    fun loadBookmark(uri: Uri, completion: (Result<Bookmark>) -> Unit) =
        @Suppress("UNCHECKED_CAST")
        Bookmark.load(uri, BookmarkCachingCallback(completion, this, uri) as (Result<Bookmark>) -> Unit)

    fun addSessionLog(uri: Uri, log: SessionLog) = call { UniffiLoadLock.addSessionLog(uri.toString(), log.toFfiLog()) }

    fun updateCurrentPosition(uri: Uri, position: Duration) = call { UniffiLoadLock.updateCurrentPosition(uri.toString(), position) }

    fun updateDuration(uri: Uri, duration: Duration) = call { UniffiLoadLock.updateDuration(uri.toString(), duration) }

    /**
     * Runs on the executor; any failure, a failed session check included, reaches completion as a
     * failed Result instead of being thrown.
     */
    fun keepAliveSession(uri: Uri, completion: (Result<Unit>) -> Unit) = later(completion) {
        requireSession(uri)
        call { UniffiLoadLock.keepaliveSession(uri.toString()) }
    }

    /**
     * Unlike keep-alive, no session check is made here.
     */
    fun notifyPlaybackProgress(uri: Uri, completion: (Result<Unit>) -> Unit) = later(completion) {
        call { UniffiLoadLock.notifyPlaybackProgress(uri.toString()) }
    }

    fun notifyPlaybackFinish(uri: Uri, reason: PlaybackFinishReason, completion: (Result<Unit>) -> Unit) = later(completion) {
        // The reason is mapped by name, so both enums must keep the same constant names; an
        // unmatched name reaches completion as a failure.
        call { UniffiLoadLock.notifyPlaybackFinish(uri.toString(), PlaybackFinishListener.valueOf(reason.name)) }
    }

    /**
     * DRM media must have its DRM session; the agent refuses when it has none.
     */
    private fun requireSession(uri: Uri) {
        // The result is discarded; only a thrown error matters.
        if (isDrmMedia(uri)) call { UniffiLoadLock.getSessionResult(uri.toString()) }
    }

    /**
     * Completion runs on the executor thread, not the caller's thread.
     */
    private fun later(completion: (Result<Unit>) -> Unit, block: () -> Unit) =
        executor.execute { completion(runCatching(block)) }

    private fun AgentSettings.toSessionSettings() = SessionSettings(
        captureAllowed, watermark,
        callback?.let { CallbackSettings(it.url, it.interval, it.authorization) },
        ContentSettings(content.lastPlayedTime)
    )

    companion object {
        // Set by create; reading it before create has run throws
        // UninitializedPropertyAccessException.
        lateinit var shared: DrmAgent

        /**
         * DrmCallbackRunnable's two tasks: the keep-alive (mode 0) and the progress notification,
         * each handing its Result to the callback.
         */
        @JvmStatic
        fun invokeCallbackAsync(callback: (Any?) -> Any?, agent: DrmAgent, uri: Uri) =
            agent.keepAliveSession(uri) { callback(it) }

        // Same shape as invokeCallbackAsync; the callback's return value is ignored.
        @JvmStatic
        fun notifyPlaybackProgressAsync(callback: (Any?) -> Any?, agent: DrmAgent, uri: Uri) =
            agent.notifyPlaybackProgress(uri) { callback(it) }

        /**
         * Starts the agent with the AppId and Env that startMediaPlayerService stored, and this
         * install's device id.
         */
        fun create(context: Context): DrmAgent {
            // Shared is assigned only after both calls succeed, so a failure here leaves it unset.
            call {
                UniffiLoadLock.init(ContextKt.getAppId(context), ContextKt.getEnv(context))
                UniffiLoadLock.setDeviceId(DrmAgentKt.`_access$getDeviceId`(context))
            }
            // Each create replaces shared with a new agent whose maps start empty.
            return DrmAgent().also { shared = it }
        }

        // Only DrmAgentError is translated; any other exception passes through unchanged.
        private inline fun <T> call(block: () -> T): T =
            try {
                block()
            } catch (error: DrmAgentError) {
                throw DrmAgentKt.`_access$toManagedException`(error)
            }
    }
}

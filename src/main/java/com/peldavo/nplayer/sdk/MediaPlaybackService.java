/*
 * Runs the Media3 session service for the player. onCreate builds an ExoPlayer with a wrapped
 * media source factory, a custom text renderer factory and movie audio attributes, then wraps it
 * in a MediaPlayer and a PlayerWrapper. It publishes the wrapper through a MediaSession whose
 * session activity opens MediaPlayerActivity. Controllers connect with the default commands, and
 * the items they add or set are rewritten on a worker thread by toUpdatedItem before they reach
 * the player; custom commands, ratings and playback resumption are refused. A ComponentListener on
 * the player broadcasts an intent when an item finishes playing, and onDestroy removes that
 * listener, then releases the player and then the session.
 */
package com.peldavo.nplayer.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.peldavo.nplayer.sdk.extensions.MediaItemKt;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.session.CacheBitmapLoader;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.time.Duration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as both the session service and the session's own callback. onCreate must run before
 * onGetSession or onDestroy, because both read fields that only onCreate sets.
 */
public final class MediaPlaybackService extends MediaSessionService implements MediaSession.Callback {
    public static final int $stable = 8;
    public final ComponentListener componentListener = new ComponentListener(this);
    /**
     * Both fields are set once in onCreate and are null until then; onDestroy reads both of them.
     */
    public MediaSession mediaSession;
    public MediaPlayer mediaPlayer;

    /**
     * Runs the item rewrite on a new single-thread executor created for this one call. Calling
     * shutdown right after submit still lets the queued task run, and then the thread ends.
     */
    public static final Object submitItemUpdate(List mediaItems, CallbackToFutureAdapter.Completer completer) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Object submit = executor.submit(() -> completeWithUpdatedItems(mediaItems, completer));
        executor.shutdown();
        return submit;
    }

    // Resolves the completer's future with the updated items and clears the completer.
    public static final void completeWithUpdatedItems(List mediaItems, CallbackToFutureAdapter.Completer completer) {
        // Capacity starts at the list's size, since 10 is used only for iterables that are not
        // collections. Each item is mapped in order, so the result keeps the controller's order
        // and length.
        ArrayList updatedItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
        Iterator it = mediaItems.iterator();
        while (it.hasNext()) {
            updatedItems.add(MediaPlaybackServiceKt.toUpdatedItem((androidx.media3.common.MediaItem) it.next()));
        }
        // toList gives a read-only copy, and an empty input gives the completer an empty list.
        List result = kotlin.collections.CollectionsKt.toList(updatedItems);
        // Only the first result set on the completer wins.
        completer.set(result);
    }

    @Override // MediaSessionService, android.app.Service
    public void onCreate() {
        super.onCreate();
        Log.d("MediaPlaybackService", "onCreate");
        // The DRM agent must exist before any data source is made, because createDataSourceFactory
        // reads its shared instance for the user agent.
        DrmAgent.Companion.create(this);
        PlaybackInfoRepository.Companion.create$NPlayerSDK_release(this);
        DownloadManager.Companion.create$NPlayerSDK_release(this);
        // Registers the SAMI MIME type as a text type, replacing any entry already registered for it.
        MimeTypes.registerCustomMimeType(MediaPlaybackServiceKt.MimeTypes_APPLICATION_SAMI, "sami", C.TRACK_TYPE_TEXT);
        // The lambda calls createDataSourceFactory for every data source requested, so each one
        // gets a fresh wrapped factory and reads the agent's name at that moment.
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(() -> createDataSourceFactory(this).createDataSource(), new DefaultExtractorsFactory());
        // External subtitle files go to the text renderer's decoder factory, which declines WebVTT and SubRip (the agent parses them).
        mediaSourceFactory.experimentalParseSubtitlesDuringExtraction(false);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // Media3 pauses playback when audio becomes noisy, such as when headphones are unplugged.
        builder.setHandleAudioBecomingNoisy(true);
        // Media3 reports device volume changes, which the volume overlay shows, only when asked to.
        builder.setDeviceVolumeControlEnabled(true);
        // The two 10000 ms values are the seek increments of the player.
        builder.setSeekBackIncrementMs(10000L);
        builder.setSeekForwardIncrementMs(10000L);
        MediaSourceFactoryWrapper mediaSourceFactoryWrapper = new MediaSourceFactoryWrapper(mediaSourceFactory);
        builder.setMediaSourceFactory(mediaSourceFactoryWrapper);
        CustomTextRendererFactory customTextRendererFactory = new CustomTextRendererFactory(this);
        builder.setRenderersFactory(customTextRendererFactory);
        // Movie content with media usage. ALLOW_CAPTURE_BY_NONE keeps other apps from capturing
        // the audio, and passing true to setAudioAttributes lets the player manage audio focus.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setFlags(0).setUsage(C.USAGE_MEDIA).setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_NONE).setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO).build();
        builder.setAudioAttributes(audioAttributes, true);
        // Building has to come last; any later setter would fail.
        MediaPlayer player = MediaPlayerKt.MediaPlayer(builder.build());
        this.mediaPlayer = player;
        player.addEventListener(this.componentListener);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // The session controls this wrapper rather than ExoPlayer directly, so every controller
        // command passes through PlayerWrapper.
        PlayerWrapper playerWrapper = new PlayerWrapper(this, mediaPlayer);
        Intent intent = new Intent(this, MediaPlayerActivity.class);
        // Every launch through the session activity carries backFromNotification set to true.
        intent.putExtra("backFromNotification", true);
        int sdkInt = Util.SDK_INT;
        // The mutability flag is added only on API 23 and later.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, (sdkInt >= 23 ? 67108864 : 0) | 0x8000000);
        DataSourceBitmapLoader dataSourceLoader = new DataSourceBitmapLoader(this);
        // The caching loader reuses the last loaded artwork bitmap when the same URI is asked for
        // again, instead of loading it once more through the data-source loader.
        CacheBitmapLoader bitmapLoader = new CacheBitmapLoader(dataSourceLoader);
        // The service registers itself as the callback, so the overrides below decide what
        // controllers may do.
        this.mediaSession = new MediaSession.Builder(this, playerWrapper).setSessionActivity(activity).setCallback(this).setBitmapLoader(bitmapLoader).build();
    }

    @Override // MediaSessionService, android.app.Service
    public void onDestroy() {
        Log.d("MediaPlaybackService", "onDestroy");
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // The listener is detached first. Then the session's player, which is the PlayerWrapper
        // from onCreate, is released before the session that refers to it.
        mediaPlayer.removeEventListener(this.componentListener);
        MediaSession session = this.mediaSession;
        session.getPlayer().release();
        MediaSession sessionToRelease = this.mediaSession;
        // Unregisters and releases the session.
        sessionToRelease.release();
        super.onDestroy();
    }

    @Override // MediaSession.Callback
    public void onDisconnected(MediaSession session, MediaSession.ControllerInfo controller) {
    }

    @Override // MediaSessionService
    public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // Every controller gets the same session, which is null if onCreate has not run.
        return this.mediaSession;
    }

    @Override // MediaSession.Callback
    public void onPostConnect(MediaSession session, MediaSession.ControllerInfo controller) {
    }

    @Override // MediaSession.Callback
    public ListenableFuture onCustomCommand(MediaSession session, MediaSession.ControllerInfo controller, SessionCommand command, Bundle bundle) {
        // Every custom command is answered at once with a SessionResult of code -6, the same
        // result both rating overloads return.
        return Futures.immediateFuture(new SessionResult(-6));
    }

    @Override // MediaSession.Callback
    public boolean onMediaButtonEvent(MediaSession session, MediaSession.ControllerInfo controller, Intent intent) {
        // Returning false leaves media button handling to the session's default processing.
        return false;
    }

    @Override // MediaSession.Callback
    public MediaSession.ConnectionResult onConnect(MediaSession session, MediaSession.ControllerInfo controller) {
        // Every controller is accepted with the default session and player command sets.
        return MediaSession.ConnectionResult.accept(MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS, MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS);
    }

    @Override // MediaSession.Callback
    @Deprecated
    public int onPlayerCommandRequest(MediaSession session, MediaSession.ControllerInfo controller, int playerCommand) {
        // This deprecated check returns 0 for every command, whatever is requested.
        return 0;
    }

    @Override // MediaSession.Callback
    public void onPlayerInteractionFinished(MediaSession session, MediaSession.ControllerInfo controller, androidx.media3.common.Player.Commands playerCommands) {
    }

    @Override // MediaSession.Callback
    public ListenableFuture onPlaybackResumption(MediaSession session, MediaSession.ControllerInfo controller) {
        // Resumption is refused, because the future is already failed with
        // UnsupportedOperationException when it is returned.
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        SettableFuture future = SettableFuture.create();
        future.setException(unsupportedOperationException);
        return future;
    }

    @Override // MediaSession.Callback
    public ListenableFuture onSetMediaItems(MediaSession session, MediaSession.ControllerInfo controller, List<androidx.media3.common.MediaItem> mediaItems, int startIndex, long startPositionMs) {
        // Items are rewritten through onAddMediaItems first, and the start index and position are
        // then attached unchanged. For example, index 2 at 30000 ms stays index 2 at 30000 ms,
        // which holds because the rewrite keeps the list's order and length.
        ListenableFuture<List<androidx.media3.common.MediaItem>> itemsFuture = onAddMediaItems(session, controller, mediaItems);
        return Util.transformFutureAsync(itemsFuture, items -> Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition(items, startIndex, startPositionMs)));
    }

    /**
     * The returned future completes on the executor thread once completeWithUpdatedItems sets the
     * rewritten list.
     */
    @Override // MediaSession.Callback
    public ListenableFuture onAddMediaItems(MediaSession session, MediaSession.ControllerInfo controller, List<androidx.media3.common.MediaItem> mediaItems) {
        // The submitted task is the future's tag; a failure to submit fails the future.
        return CallbackToFutureAdapter.getFuture(completer -> submitItemUpdate(mediaItems, completer));
    }

    @Override // MediaSession.Callback
    public ListenableFuture onSetRating(MediaSession session, MediaSession.ControllerInfo controller, androidx.media3.common.Rating rating) {
        return Futures.immediateFuture(new SessionResult(-6));
    }

    public static final androidx.media3.datasource.DataSource.Factory createDataSourceFactory(MediaPlaybackService service) {
        // This needs DrmAgent.create to have run, which onCreate does first. The agent's name
        // becomes the HTTP user agent.
        String name = DrmAgent.Companion.getShared().getName();
        // Connecting and reading each time out after 8000 ms.
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory().setUserAgent(name).setConnectTimeoutMs(8000).setReadTimeoutMs(8000);
        // DefaultDataSource serves file, asset and content URIs itself and hands http and https
        // requests to httpFactory.
        DefaultDataSource.Factory defaultFactory = new DefaultDataSource.Factory(service, httpFactory);
        return new DataSourceFactoryWrapper(defaultFactory);
    }

    @Override // MediaSession.Callback
    public ListenableFuture onSetRating(MediaSession session, MediaSession.ControllerInfo controller, String mediaId, androidx.media3.common.Rating rating) {
        return Futures.immediateFuture(new SessionResult(-6));
    }

    /**
     * The service is held through a weak reference, so the player's listener list does not keep it
     * alive. Only onPlaybackFinish does work of its own; every other callback forwards to
     * EventListenerDefaults.
     */
    public static final class ComponentListener implements EventListener {
        public static final int $stable = 8;
        public final WeakReference<MediaPlaybackService> serviceRef;

        @Override
        public final void onDurationChange(Duration duration) {
            EventListenerDefaults.onDurationChange(this, duration);
        }

        @Override
        public final void onEmptied() {
            EventListenerDefaults.onEmptied(this);
        }

        @Override
        public final void onEnded() {
            EventListenerDefaults.onEnded(this);
        }

        @Override
        public final void onError(androidx.media3.common.PlaybackException error) {
            EventListenerDefaults.onError(this, error);
        }

        @Override
        public final void onLoadStart() {
            EventListenerDefaults.onLoadStart(this);
        }

        @Override
        public final void onLoadedData() {
            EventListenerDefaults.onLoadedData(this);
        }

        @Override
        public final void onLoadedMetadata() {
            EventListenerDefaults.onLoadedMetadata(this);
        }

        @Override
        public final void onPause() {
            EventListenerDefaults.onPause(this);
        }

        @Override
        public final void onPlay() {
            EventListenerDefaults.onPlay(this);
        }

        // Broadcasts the finished item, its position, duration and finish reason.
        @Override
        public void onPlaybackFinish(androidx.media3.common.MediaItem mediaItem, Duration position, Duration duration,
                PlaybackFinishReason reason) {
            // A null here means the service was already collected, and then no broadcast is sent.
            Context context = serviceRef.get();
            if (context != null) {
                Intent intent = new Intent("com.peldavo.nplayer.sdk.ACTION_PLAYBACK_FINISHED");
                // String.valueOf turns a null URL into the text "null" rather than failing.
                intent.putExtra("uri", String.valueOf(MediaItemKt.urlWithConfigurations(mediaItem)));
                intent.putExtra("currentTime", position.toMillis());
                // The duration extra is left out when the duration is unknown, so receivers must
                // treat it as optional.
                if (duration != null) {
                    intent.putExtra("duration", duration.toMillis());
                }
                // The reason travels as the enum constant's name.
                intent.putExtra("reason", reason.name());
                context.sendBroadcast(intent);
            }
        }

        @Override
        public final void onPlaying() {
            EventListenerDefaults.onPlaying(this);
        }

        @Override
        public final void onPositionDiscontinuity(MediaPlayer player, Duration oldPosition, Duration newPosition) {
            EventListenerDefaults.onPositionDiscontinuity(this, player, oldPosition, newPosition);
        }

        @Override
        public final void onProgress() {
            EventListenerDefaults.onProgress(this);
        }

        @Override
        public final void onRateChange(float rate) {
            EventListenerDefaults.onRateChange(this, rate);
        }

        @Override
        public final void onRepeatRangeChange(MediaPlayer.RepeatRange range) {
            EventListenerDefaults.onRepeatRangeChange(this, range);
        }

        @Override
        public final void onResizeModeChange(int resizeMode) {
            EventListenerDefaults.onResizeModeChange(this, resizeMode);
        }

        @Override
        public final void onSeeked() {
            EventListenerDefaults.onSeeked(this);
        }

        @Override
        public final void onSeeking() {
            EventListenerDefaults.onSeeking(this);
        }

        @Override
        public final void onSuspend() {
            EventListenerDefaults.onSuspend(this);
        }

        @Override
        public final void onTimeUpdate(Duration currentTime) {
            EventListenerDefaults.onTimeUpdate(this, currentTime);
        }

        @Override
        public final void onUnload(androidx.media3.common.MediaItem mediaItem) {
            EventListenerDefaults.onUnload(this, mediaItem);
        }

        @Override
        public final void onVolumeChange(float volume, boolean muted) {
            EventListenerDefaults.onVolumeChange(this, volume, muted);
        }

        @Override
        public final void onWaiting() {
            EventListenerDefaults.onWaiting(this);
        }

        public ComponentListener(MediaPlaybackService outer) {
            serviceRef = new WeakReference<>(outer);
        }
    }
}

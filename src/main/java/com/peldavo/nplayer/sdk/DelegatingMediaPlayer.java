/*
 * Wraps a media3 Player so one object serves both as a Player and as the SDK's MediaPlayer. Plain
 * Player calls are forwarded to innerPlayer. MediaPlayer operations such as seeking, mute, rate
 * and pitch, loop, errors and repeat ranges act on basePlayer, the innermost wrapped player, and
 * keep extra state here: the volume restored on unmute, default rate and mute applied at prepare,
 * a saved repeat mode, seek increment overrides and a cellular-access flag. The constructor
 * attaches a component listener, a network callback and, if the player is already playing, a 250
 * ms position timer; release removes these and releases the base player. eventDispatcher announces
 * errors, repeat-range changes and resize-mode changes.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.peldavo.nplayer.sdk.extensions.AudioManagerKt;
import com.peldavo.nplayer.sdk.extensions.HandlerKt;
import com.peldavo.nplayer.sdk.extensions.MediaItemKt;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;
import com.peldavo.nplayer.sdk.utils.TimeRange;
import com.peldavo.nplayer.sdk.utils.TimeRanges;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import java.time.Duration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing both interfaces lets one instance go to media3 components that expect a Player and
 * to SDK code that expects a MediaPlayer. The _2 getters return Duration or float values, while
 * the same names without the suffix return the Player's long or int values.
 */
public final class DelegatingMediaPlayer implements MediaPlayer, androidx.media3.common.Player {
    public static final int STABLE;

    /**
     * Never itself a DelegatingMediaPlayer: the constructor takes a wrapped instance's own
     * basePlayer, which was resolved the same way, so a chain of wrappers collapses to one real
     * player. Most MediaPlayer operations read and change playback state here, bypassing the extra
     * logic of any intermediate wrapper.
     */
    public final androidx.media3.common.Player basePlayer;
    public boolean allowsCellularAccess;
    public boolean autoplay;
    /**
     * Added to innerPlayer in the constructor. Because addListener on a wrapper forwards down to
     * its own innerPlayer, the listener ends up on basePlayer, which is where release removes it.
     */
    public final DelegatingMediaPlayerComponentListener componentListener;
    public final Context context;
    /**
     * Captured from innerPlayer at construction. getCurrentSrc, and so the cellular check in
     * isNetworkAllowed, read this field rather than asking the player, so it reflects a new item
     * only once something assigns it.
     */
    public androidx.media3.common.MediaItem currentMediaItem;
    /**
     * Both values are snapshots taken at construction. durationValue is null rather than a
     * Duration when the player reports C.TIME_UNSET, as it does while no media duration is known.
     */
    public Duration currentPositionDuration;
    public Duration durationValue;
    /**
     * Bound to the main looper, so position timer ticks run on the main thread whichever thread
     * built this object.
     */
    public final Handler handler;
    public final androidx.media3.common.Player innerPlayer;
    public boolean muted;
    public boolean preservesPitch;
    /**
     * Holds the runnable returned by HandlerKt.scheduleTimer so that release can hand it to
     * stopTimer; release sets it back to null afterwards.
     */
    public Runnable timerTask;
    /**
     * Holds the volume to restore on unmute. It starts as the inner player's volume at
     * construction and is rewritten only when setMuted moves from unmuted to muted.
     */
    public float savedVolume;
    public int resizeMode;
    public boolean seeking;
    public Duration seekBackIncrement;
    public Duration seekForwardIncrement;
    /**
     * Holds the current repeat range, or null when there is none. setRepeatRange updates it
     * together with savedRepeatMode.
     */
    public MediaPlayer.RepeatRange repeatRange;
    /**
     * A null value means no default was chosen. The getters then report 1.0 and false, and prepare
     * leaves rate and mute untouched.
     */
    public Float defaultPlaybackRate;
    public Boolean defaultMuted;
    /**
     * Holds an error recorded by this wrapper itself, namely the cellular-access refusal in
     * prepare. getError reports it ahead of the base player's own error.
     */
    public androidx.media3.common.PlaybackException playerError;
    /**
     * Holds the repeat mode in force before a repeat range was set. setRepeatRange keeps it
     * non-null exactly while repeatRange is non-null.
     */
    public Integer savedRepeatMode;
    /**
     * currentCues and currentTracks are returned by their getters instead of querying the inner
     * player. They start as the empty constants assigned in the constructor.
     */
    public androidx.media3.common.text.CueGroup currentCues;
    /**
     * Holds the SDK EventHandler and EventListener registrations, kept apart from media3
     * Player.Listeners, which go straight to innerPlayer.
     */
    public final EventDispatcher eventDispatcher;
    /**
     * Null when there is no context or the service lookup does not yield a ConnectivityManager.
     * isNetworkAllowed then treats the network as unmetered.
     */
    public final ConnectivityManager connectivityManager;
    public final DelegatingMediaPlayerNetworkCallback networkCallback;
    public Tracks currentTracks;

    static {
        STABLE = 0;
        new DelegatingMediaPlayerCompanion(null);
    }

    /**
     * innerPlayer must be non-null, while context may be null. Without a context there is no
     * connectivity monitoring and the cellular check always passes. The AudioManager-based device
     * volume then reads as 0.0 and ignores writes.
     */
    public DelegatingMediaPlayer(androidx.media3.common.Player innerPlayer, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerPlayer, "innerPlayer");
        this.context = context;
        this.innerPlayer = innerPlayer;
        this.componentListener = new DelegatingMediaPlayerComponentListener(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.networkCallback = new DelegatingMediaPlayerNetworkCallback(this);
        this.currentMediaItem = innerPlayer.getCurrentMediaItem();
        this.currentPositionDuration = Duration.ofMillis(innerPlayer.getCurrentPosition());
        long dur = innerPlayer.getDuration();
        this.durationValue = dur != C.TIME_UNSET ? Duration.ofMillis(dur) : null;
        // When wrapping another instance, operate directly on the player it wraps
        this.basePlayer = innerPlayer instanceof DelegatingMediaPlayer ? ((DelegatingMediaPlayer) innerPlayer).basePlayer : innerPlayer;
        innerPlayer.addListener(this.componentListener);
        // Only a player that is already playing gets the timer here; a player that is paused or
        // idle at construction starts without one.
        if (innerPlayer.isPlaying()) {
            startPositionTimer();
        }
        // The result of getSystemService is checked by type, so a missing or unexpected service
        // leaves connectivityManager null instead of throwing.
        Object service = context != null ? context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        this.connectivityManager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
        if (this.connectivityManager != null) {
            // Uses a default NetworkRequest. The callback stays registered until release
            // unregisters it, so every instance has to be released to drop the registration.
            this.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this.networkCallback);
        }
        // Defaults: cellular use allowed, autoplay on, and pitch preserved when the rate changes.
        this.allowsCellularAccess = true;
        this.autoplay = true;
        this.savedVolume = innerPlayer.getVolume();
        this.preservesPitch = true;
        this.eventDispatcher = new EventDispatcher();
        Tracks EMPTY = Tracks.EMPTY;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(EMPTY, "EMPTY");
        this.currentTracks = EMPTY;
        androidx.media3.common.text.CueGroup EMPTY_TIME_ZERO = androidx.media3.common.text.CueGroup.EMPTY_TIME_ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(EMPTY_TIME_ZERO, "EMPTY_TIME_ZERO");
        this.currentCues = EMPTY_TIME_ZERO;
    }

    /**
     * Builds a fresh updater and schedules it on the main-looper handler with a 250 ms interval
     * through HandlerKt.scheduleTimer. The updater receives this player both as a WeakReference
     * and directly, plus an empty ObjectRef.
     */
    public final void startPositionTimer() {
        PlaybackPositionUpdater positionTimerTask = new PlaybackPositionUpdater(new WeakReference(this), new kotlin.jvm.internal.Ref.ObjectRef(), this);
        Duration duration = Duration.ofMillis(250L);
        Handler handler = this.handler;
        kotlin.jvm.internal.Intrinsics.checkNotNull(duration);
        this.timerTask = HandlerKt.scheduleTimer(handler, duration, positionTimerTask);
    }

    // On a metered network with cellular access disallowed, http(s) sources may not be loaded
    public final boolean isNetworkAllowed() {
        // Example: on a metered network with allowsCellularAccess false, a source whose scheme is
        // https or http is refused. A content or file source, or no source at all (scheme null,
        // index -1), is allowed. On an unmetered network, or with cellular access allowed, the
        // source is not examined.
        ConnectivityManager connectivityManager = this.connectivityManager;
        if ((connectivityManager != null ? connectivityManager.isActiveNetworkMetered() : false) && !this.allowsCellularAccess) {
            Uri src = getCurrentSrc();
            String scheme = src != null ? src.getScheme() : null;
            if (kotlin.collections.ArraysKt.indexOf(new String[]{"https", "http"}, scheme) >= 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public EventHandler addEventHandler(EventHandler eventHandler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventHandler, "handler");
        return this.eventDispatcher.add(eventHandler);
    }

    @Override
    public void addEventListener(EventListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.eventDispatcher.add(listener);
    }

    /**
     * Media3 listeners go to innerPlayer, not through eventDispatcher, so they receive the
     * player's own callbacks unchanged.
     */
    @Override
    public void addListener(androidx.media3.common.Player.Listener playerListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerListener, "p0");
        this.innerPlayer.addListener(playerListener);
    }

    @Override
    public void addMediaItem(int index, androidx.media3.common.MediaItem mediaItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "p1");
        this.innerPlayer.addMediaItem(index, mediaItem);
    }

    @Override
    public void addMediaItem(androidx.media3.common.MediaItem mediaItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "p0");
        this.innerPlayer.addMediaItem(mediaItem);
    }

    @Override
    public void addMediaItems(int index, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p1");
        this.innerPlayer.addMediaItems(index, list);
    }

    @Override
    public void addMediaItems(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p0");
        this.innerPlayer.addMediaItems(list);
    }

    @Override
    public boolean canAdvertiseSession() {
        return this.innerPlayer.canAdvertiseSession();
    }

    @Override
    public void clearMediaItems() {
        this.innerPlayer.clearMediaItems();
    }

    @Override
    public void clearVideoSurface() {
        this.innerPlayer.clearVideoSurface();
    }

    @Override
    public void clearVideoSurface(Surface surface) {
        this.innerPlayer.clearVideoSurface(surface);
    }

    @Override
    public void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.innerPlayer.clearVideoSurfaceHolder(surfaceHolder);
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        this.innerPlayer.clearVideoSurfaceView(surfaceView);
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
        this.innerPlayer.clearVideoTextureView(textureView);
    }

    @Override
    public void decreaseDeviceVolume() {
        this.innerPlayer.decreaseDeviceVolume();
    }

    @Override
    public void decreaseDeviceVolume(int flags) {
        this.innerPlayer.decreaseDeviceVolume(flags);
    }

    /**
     * Seeks the base player straight to the position in milliseconds, without the isSeekable test
     * that seekTo(long) applies.
     */
    @Override
    public void fastSeek(Duration duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "to");
        this.basePlayer.seekTo(duration.toMillis());
    }

    @Override
    public boolean getAllowsCellularAccess() {
        return this.allowsCellularAccess;
    }

    @Override
    public Looper getApplicationLooper() {
        return this.innerPlayer.getApplicationLooper();
    }

    @Override
    public androidx.media3.common.AudioAttributes getAudioAttributes() {
        return this.innerPlayer.getAudioAttributes();
    }

    @Override
    public boolean getAutoplay() {
        return this.autoplay;
    }

    @Override
    public androidx.media3.common.Player.Commands getAvailableCommands() {
        return this.innerPlayer.getAvailableCommands();
    }

    @Override
    public TimeRanges getBuffered() {
        // The buffered range of the current item is reported as a single TimeRange, from the
        // position up to the buffered position.
        TimeRange timeRange = new TimeRange(Duration.ofMillis(this.basePlayer.getCurrentPosition()), Duration.ofMillis(this.basePlayer.getBufferedPosition()));
        // Example: a position of 12 000 ms and a buffered position of 30 000 ms give the single
        // range 12 s to 30 s. Data buffered before the current position is not reported.
        return new TimeRanges(kotlin.collections.CollectionsKt.listOf(new TimeRange[]{timeRange}));
    }

    @Override
    public int getBufferedPercentage() {
        return this.innerPlayer.getBufferedPercentage();
    }

    @Override
    public long getBufferedPosition() {
        return this.innerPlayer.getBufferedPosition();
    }

    @Override
    public androidx.media3.common.text.CueGroup getCurrentCues() {
        return this.currentCues;
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return this.innerPlayer.getCurrentAdGroupIndex();
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return this.innerPlayer.getCurrentAdIndexInAdGroup();
    }

    @Override
    public long getContentBufferedPosition() {
        return this.innerPlayer.getContentBufferedPosition();
    }

    @Override
    public long getContentDuration() {
        return this.innerPlayer.getContentDuration();
    }

    @Override
    public long getContentPosition() {
        return this.innerPlayer.getContentPosition();
    }

    @Override
    public long getCurrentLiveOffset() {
        return this.innerPlayer.getCurrentLiveOffset();
    }

    @Override
    public Object getCurrentManifest() {
        return this.innerPlayer.getCurrentManifest();
    }

    @Override
    public androidx.media3.common.MediaItem getCurrentMediaItem() {
        return this.innerPlayer.getCurrentMediaItem();
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return this.innerPlayer.getCurrentMediaItemIndex();
    }

    @Override
    public int getCurrentPeriodIndex() {
        return this.innerPlayer.getCurrentPeriodIndex();
    }

    /**
     * Reads the position from innerPlayer in milliseconds, whereas getCurrentTime reads it from
     * basePlayer as a Duration.
     */
    @Override
    public long getCurrentPosition() {
        return this.innerPlayer.getCurrentPosition();
    }

    @Override
    public Uri getCurrentSrc() {
        // Derived from the cached currentMediaItem, not the player's live item. Returns null when
        // no item was captured.
        androidx.media3.common.MediaItem mediaItem = this.currentMediaItem;
        if (mediaItem != null) {
            return MediaItemKt.getUri(mediaItem);
        }
        return null;
    }

    @Override
    public Duration getCurrentTime() {
        Duration duration = Duration.ofMillis(this.basePlayer.getCurrentPosition());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duration, "ofMillis(...)");
        return duration;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return this.innerPlayer.getCurrentTimeline();
    }

    @Override
    public Tracks getCurrentTracks() {
        return this.currentTracks;
    }

    @Override
    public int getCurrentWindowIndex() {
        return this.innerPlayer.getCurrentWindowIndex();
    }

    @Override
    public androidx.media3.common.DeviceInfo getDeviceInfo() {
        return this.innerPlayer.getDeviceInfo();
    }

    /**
     * Reads the device volume through the AudioManager extension, looking the service up on every
     * call, and returns 0.0 when there is no context or no AudioManager. This float form is
     * separate from the Player's integer getDeviceVolume, which asks innerPlayer.
     */
    @Override
    public float getDeviceVolume_2() {
        Object service = this.context != null ? this.context.getSystemService(Context.AUDIO_SERVICE) : null;
        AudioManager audioManager = service instanceof AudioManager ? (AudioManager) service : null;
        if (audioManager != null) {
            return AudioManagerKt.getDeviceVolume(audioManager);
        }
        return 0.0f;
    }

    @Override
    public int getDeviceVolume() {
        return this.innerPlayer.getDeviceVolume();
    }

    @Override
    public boolean getDefaultMuted() {
        Boolean bool = this.defaultMuted;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override
    public float getDefaultPlaybackRate() {
        Float rate = this.defaultPlaybackRate;
        return rate != null ? rate.floatValue() : 1.0f;
    }

    @Override
    public long getDuration() {
        return this.innerPlayer.getDuration();
    }

    @Override
    public Duration getDuration_2() {
        Duration duration = Duration.ofMillis(this.basePlayer.getDuration());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duration, "ofMillis(...)");
        return duration;
    }

    @Override
    public boolean getEnded() {
        // True only in STATE_ENDED. A stopped or never-prepared player is idle, so it is not
        // ended, although getPaused reports it as paused.
        return this.basePlayer.getPlaybackState() == Player.STATE_ENDED;
    }

    @Override
    public androidx.media3.common.PlaybackException getError() {
        androidx.media3.common.PlaybackException playerError2 = this.playerError;
        // An error recorded by the wrapper wins. Otherwise the base player's current error is
        // returned, which is null when it has none.
        return playerError2 == null ? this.basePlayer.getPlayerError() : playerError2;
    }

    @Override
    public boolean getLoop() {
        // Any mode other than REPEAT_MODE_OFF counts as looping. So REPEAT_MODE_ALL set through
        // setRepeatMode reads as true, and so does the mode forced while a repeat range is active.
        return this.basePlayer.getRepeatMode() != 0;
    }

    @Override
    public long getMaxSeekToPreviousPosition() {
        return this.innerPlayer.getMaxSeekToPreviousPosition();
    }

    @Override
    public androidx.media3.common.MediaItem getMediaItemAt(int index) {
        return this.innerPlayer.getMediaItemAt(index);
    }

    @Override
    public int getMediaItemCount() {
        return this.innerPlayer.getMediaItemCount();
    }

    @Override
    public List getMediaItems() {
        // Builds a new list by reading indices 0 to count-1 from basePlayer. With no items the
        // range is empty and an empty list is returned.
        kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, this.basePlayer.getMediaItemCount());
        ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
        java.util.Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = iterator.next();
            list.add(this.basePlayer.getMediaItemAt(index));
        }
        return list;
    }

    @Override
    public androidx.media3.common.MediaMetadata getMediaMetadata() {
        return this.innerPlayer.getMediaMetadata();
    }

    @Override
    public boolean getMuted() {
        return this.muted;
    }

    @Override
    public int getNextMediaItemIndex() {
        return this.innerPlayer.getNextMediaItemIndex();
    }

    @Override
    public int getNextWindowIndex() {
        return this.innerPlayer.getNextWindowIndex();
    }

    @Override
    public boolean getPaused() {
        // The player counts as paused when playWhenReady is off, or when the state is idle or ended, even
        // if playWhenReady is on.
        return !this.basePlayer.getPlayWhenReady() || this.basePlayer.getPlaybackState() == Player.STATE_IDLE || this.basePlayer.getPlaybackState() == Player.STATE_ENDED;
    }

    @Override
    public boolean getPlayWhenReady() {
        return this.innerPlayer.getPlayWhenReady();
    }

    @Override
    public androidx.media3.common.PlaybackParameters getPlaybackParameters() {
        return this.innerPlayer.getPlaybackParameters();
    }

    @Override
    public float getPlaybackRate() {
        // Returns only the speed component of the base player's parameters; the pitch is not part
        // of the value.
        return this.basePlayer.getPlaybackParameters().speed;
    }

    @Override
    public int getPlaybackState() {
        return this.innerPlayer.getPlaybackState();
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return this.innerPlayer.getPlaybackSuppressionReason();
    }

    @Override
    public androidx.media3.common.PlaybackException getPlayerError() {
        // Routes through getError so that Player and MediaPlayer callers see the same error,
        // including one recorded by the wrapper.
        return getError();
    }

    @Override
    public androidx.media3.common.MediaMetadata getPlaylistMetadata() {
        return this.innerPlayer.getPlaylistMetadata();
    }

    @Override
    public boolean getPreservesPitch() {
        return this.preservesPitch;
    }

    @Override
    public int getPreviousMediaItemIndex() {
        return this.innerPlayer.getPreviousMediaItemIndex();
    }

    @Override
    public int getPreviousWindowIndex() {
        return this.innerPlayer.getPreviousWindowIndex();
    }

    @Override
    public int getRepeatMode() {
        return this.innerPlayer.getRepeatMode();
    }

    @Override
    public MediaPlayer.RepeatRange getRepeatRange() {
        return this.repeatRange;
    }

    @Override
    public int getResizeMode() {
        return this.resizeMode;
    }

    @Override
    public boolean getSeeking() {
        return this.seeking;
    }

    @Override
    public Duration getSeekBackIncrement_2() {
        // An override set through setSeekBackIncrement wins. Otherwise the base player's own
        // increment in milliseconds is converted to a Duration on every call.
        Duration duration = this.seekBackIncrement;
        if (duration == null) {
            duration = Duration.ofMillis(this.basePlayer.getSeekBackIncrement());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duration, "ofMillis(...)");
        }
        return duration;
    }

    @Override
    public Duration getSeekForwardIncrement_2() {
        // Follows the same rule as the back increment, using seekForwardIncrement as the override.
        Duration duration = this.seekForwardIncrement;
        if (duration == null) {
            duration = Duration.ofMillis(this.basePlayer.getSeekForwardIncrement());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duration, "ofMillis(...)");
        }
        return duration;
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return this.innerPlayer.getShuffleModeEnabled();
    }

    @Override
    public androidx.media3.common.util.Size getSurfaceSize() {
        return this.innerPlayer.getSurfaceSize();
    }

    @Override
    public long getTotalBufferedDuration() {
        return this.innerPlayer.getTotalBufferedDuration();
    }

    @Override
    public androidx.media3.common.TrackSelectionParameters getTrackSelectionParameters() {
        return this.innerPlayer.getTrackSelectionParameters();
    }

    @Override
    public VideoSize getVideoSize() {
        return this.innerPlayer.getVideoSize();
    }

    @Override
    public float getVolume() {
        return this.innerPlayer.getVolume();
    }

    @Override
    public long getSeekForwardIncrement() {
        // Gives the Player-style millisecond form of the increment, so media3 callers see the
        // override too; for example, an override of 15 s reads as 15000.
        return getSeekForwardIncrement_2().toMillis();
    }

    @Override
    public boolean hasNext() {
        return this.innerPlayer.hasNext();
    }

    @Override
    public boolean hasNextMediaItem() {
        return this.innerPlayer.hasNextMediaItem();
    }

    @Override
    public boolean hasNextWindow() {
        return this.innerPlayer.hasNextWindow();
    }

    @Override
    public boolean hasPrevious() {
        return this.innerPlayer.hasPrevious();
    }

    @Override
    public boolean hasPreviousMediaItem() {
        return this.innerPlayer.hasPreviousMediaItem();
    }

    @Override
    public boolean hasPreviousWindow() {
        return this.innerPlayer.hasPreviousWindow();
    }

    @Override
    public void increaseDeviceVolume() {
        this.innerPlayer.increaseDeviceVolume();
    }

    @Override
    public void increaseDeviceVolume(int flags) {
        this.innerPlayer.increaseDeviceVolume(flags);
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return this.innerPlayer.isCommandAvailable(command);
    }

    @Override
    public boolean isCurrentMediaItemDynamic() {
        return this.innerPlayer.isCurrentMediaItemDynamic();
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        return this.innerPlayer.isCurrentMediaItemLive();
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        return this.innerPlayer.isCurrentMediaItemSeekable();
    }

    @Override
    public boolean isCurrentWindowDynamic() {
        return this.innerPlayer.isCurrentWindowDynamic();
    }

    @Override
    public boolean isCurrentWindowLive() {
        return this.innerPlayer.isCurrentWindowLive();
    }

    @Override
    public boolean isCurrentWindowSeekable() {
        return this.innerPlayer.isCurrentWindowSeekable();
    }

    @Override
    public boolean isDeviceMuted() {
        return this.innerPlayer.isDeviceMuted();
    }

    @Override
    public boolean isLoading() {
        return this.innerPlayer.isLoading();
    }

    @Override
    public boolean isPlaying() {
        return this.innerPlayer.isPlaying();
    }

    @Override
    public boolean isPlayingAd() {
        return this.innerPlayer.isPlayingAd();
    }

    @Override
    public void load(Uri uri) {
        MediaPlayerLoadKt.loadUri(this, uri);
    }

    @Override
    public void load(androidx.media3.common.MediaItem mediaItem) {
        MediaPlayerLoadKt.loadMediaItem(this, mediaItem);
    }

    @Override
    public void load(String source) {
        MediaPlayerLoadKt.loadString(this, source);
    }

    @Override
    public void load(List mediaItems) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItems, "mediaItems");
        // Replaces the playlist on the base player and then runs this class's prepare, so the
        // cellular check and the default rate and mute apply when the base player is idle.
        this.basePlayer.setMediaItems(mediaItems);
        prepare();
    }

    @Override
    public void moveMediaItem(int currentIndex, int newIndex) {
        this.innerPlayer.moveMediaItem(currentIndex, newIndex);
    }

    @Override
    public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        this.innerPlayer.moveMediaItems(fromIndex, toIndex, newIndex);
    }

    @Override
    public void next() {
        this.innerPlayer.next();
    }

    @Override
    public void pause() {
        this.innerPlayer.pause();
    }

    @Override
    public void play() {
        this.innerPlayer.play();
    }

    @Override
    public void prepare() {
        // The network check and default rate and mute are applied only when the base player's
        // state is idle. Calling prepare in any other state goes straight to the base player, and the
        // defaults are not reapplied.
        if (this.basePlayer.getPlaybackState() == Player.STATE_IDLE) {
            // The refusal is stored in playerError and dispatched, and the base player is not
            // prepared, so it remains idle.
            if (!isNetworkAllowed()) {
                NoCellularAccessException e = new NoCellularAccessException();
                this.playerError = e;
                this.eventDispatcher.dispatchError(e);
                return;
            }
            // Example: after setDefaultPlaybackRate(1.5f) and setDefaultMuted(true), preparing
            // from idle sets speed 1.5, with pitch following preservesPitch, and mutes before the
            // base player prepares. If neither default was set, rate and volume are left as they
            // are.
            if (this.defaultPlaybackRate != null) {
                setPlaybackRate(getDefaultPlaybackRate());
            }
            if (this.defaultMuted != null) {
                setMuted(getDefaultMuted());
            }
        }
        this.basePlayer.prepare();
    }

    @Override
    public void previous() {
        this.innerPlayer.previous();
    }

    @Override
    public void release() {
        // Steps run in this order: stop the timer, drop SDK handlers, clear the playlist, detach
        // the component listener, release the base player, then unregister the network callback.
        // Everything acts on basePlayer, so releasing an outer wrapper also releases the player
        // shared with any inner wrapper.
        Runnable runnable = this.timerTask;
        if (runnable != null) {
            HandlerKt.stopTimer(this.handler, runnable);
        }
        this.timerTask = null;
        this.eventDispatcher.removeAll();
        this.basePlayer.clearMediaItems();
        this.basePlayer.removeListener(this.componentListener);
        this.basePlayer.release();
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
    }

    @Override
    public void removeEventHandler(EventHandler eventHandler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventHandler, "handler");
        this.eventDispatcher.remove(eventHandler);
    }

    @Override
    public void removeEventListener(EventListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.eventDispatcher.remove(listener);
    }

    @Override
    public void removeListener(androidx.media3.common.Player.Listener playerListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerListener, "p0");
        this.innerPlayer.removeListener(playerListener);
    }

    @Override
    public void removeMediaItem(int index) {
        this.innerPlayer.removeMediaItem(index);
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        this.innerPlayer.removeMediaItems(fromIndex, toIndex);
    }

    @Override
    public void replaceMediaItem(int index, androidx.media3.common.MediaItem mediaItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "p1");
        this.innerPlayer.replaceMediaItem(index, mediaItem);
    }

    @Override
    public void replaceMediaItems(int fromIndex, int toIndex, List mediaItems) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItems, "p2");
        this.innerPlayer.replaceMediaItems(fromIndex, toIndex, mediaItems);
    }

    /**
     * Uses the override or, without one, the base player's increment, then seeks by that amount
     * through seekBack(Duration).
     */
    @Override
    public void seekBack() {
        seekBack(getSeekBackIncrement_2());
    }

    @Override
    public void seekForward() {
        seekForward(getSeekForwardIncrement_2());
    }

    /**
     * Forwarded to innerPlayer without the seekable test that seekTo(long) applies.
     */
    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        this.innerPlayer.seekTo(mediaItemIndex, positionMs);
    }

    @Override
    public void seekToDefaultPosition() {
        this.innerPlayer.seekToDefaultPosition();
    }

    @Override
    public void seekToDefaultPosition(int mediaItemIndex) {
        this.innerPlayer.seekToDefaultPosition(mediaItemIndex);
    }

    @Override
    public void seekToNext() {
        this.innerPlayer.seekToNext();
    }

    @Override
    public void seekToNextMediaItem() {
        this.innerPlayer.seekToNextMediaItem();
    }

    @Override
    public void seekToNextWindow() {
        this.innerPlayer.seekToNextWindow();
    }

    @Override
    public void seekToPrevious() {
        this.innerPlayer.seekToPrevious();
    }

    @Override
    public void seekToPreviousMediaItem() {
        this.innerPlayer.seekToPreviousMediaItem();
    }

    @Override
    public void seekToPreviousWindow() {
        this.innerPlayer.seekToPreviousWindow();
    }

    @Override
    public void setAllowsCellularAccess(boolean allowsCellularAccess) {
        // The new value takes effect at the next prepare call from the idle state. It does not stop a
        // source that is already loading.
        this.allowsCellularAccess = allowsCellularAccess;
    }

    @Override
    public void setAudioAttributes(androidx.media3.common.AudioAttributes audioAttributes, boolean handleAudioFocus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioAttributes, "p0");
        this.innerPlayer.setAudioAttributes(audioAttributes, handleAudioFocus);
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    @Override
    public void setCurrentTime(Duration duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "value");
        // Goes through this class's seekTo(long), so the seek is ignored when the base player is
        // not seekable.
        seekTo(duration.toMillis());
    }

    @Override
    public void setDefaultPlaybackRate(float rate) {
        // Only stores the value. It is applied at the next prepare from idle, not to the current
        // playback.
        this.defaultPlaybackRate = Float.valueOf(rate);
    }

    @Override
    public void setDeviceMuted(boolean deviceMuted) {
        this.innerPlayer.setDeviceMuted(deviceMuted);
    }

    @Override
    public void setDeviceMuted(boolean deviceMuted, int flags) {
        this.innerPlayer.setDeviceMuted(deviceMuted, flags);
    }

    @Override
    public void setDeviceVolume(float volume) {
        // Does nothing when there is no context or no AudioManager.
        Object service = this.context != null ? this.context.getSystemService(Context.AUDIO_SERVICE) : null;
        AudioManager audioManager = service instanceof AudioManager ? (AudioManager) service : null;
        if (audioManager != null) {
            AudioManagerKt.setDeviceVolume(audioManager, volume);
        }
    }

    @Override
    public void setDeviceVolume(int volume) {
        this.innerPlayer.setDeviceVolume(volume);
    }

    @Override
    public void setDeviceVolume(int volume, int flags) {
        this.innerPlayer.setDeviceVolume(volume, flags);
    }

    @Override
    public void setDefaultMuted(boolean defaultMuted) {
        this.defaultMuted = Boolean.valueOf(defaultMuted);
    }

    @Override
    public void setLoop(boolean loop) {
        // Loop on repeats the current item with REPEAT_MODE_ONE. Loop off turns repeat off
        // altogether, replacing REPEAT_MODE_ALL or a mode forced by a repeat range.
        this.basePlayer.setRepeatMode(loop ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    @Override
    public void setMediaItem(androidx.media3.common.MediaItem mediaItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "p0");
        this.innerPlayer.setMediaItem(mediaItem);
    }

    @Override
    public void setMediaItem(androidx.media3.common.MediaItem mediaItem, long startPositionMs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "p0");
        this.innerPlayer.setMediaItem(mediaItem, startPositionMs);
    }

    @Override
    public void setMediaItem(androidx.media3.common.MediaItem mediaItem, boolean resetPosition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "p0");
        this.innerPlayer.setMediaItem(mediaItem, resetPosition);
    }

    @Override
    public void setMediaItems(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p0");
        this.innerPlayer.setMediaItems(list);
    }

    @Override
    public void setMediaItems(List list, int startIndex, long startPositionMs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p0");
        this.innerPlayer.setMediaItems(list, startIndex, startPositionMs);
    }

    @Override
    public void setMediaItems(List list, boolean resetPosition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p0");
        this.innerPlayer.setMediaItems(list, resetPosition);
    }

    @Override
    public void setMuted(boolean muted) {
        // Remember the volume so it can be restored on unmute
        if (muted && !this.muted) {
            // The volume is saved only on mute. Unmuting restores the last saved value, which is
            // the construction-time volume if setMuted(true) was never called. A second
            // setMuted(true) keeps the saved volume instead of the 0.0 that muting wrote.
            this.savedVolume = this.basePlayer.getVolume();
        }
        this.muted = muted;
        // Example: with volume 0.8, setMuted(true) saves 0.8 and writes 0.0, and setMuted(false)
        // writes 0.8 back. A setVolume call in between goes to innerPlayer and does not update
        // savedVolume, so unmuting still writes 0.8.
        this.basePlayer.setVolume(muted ? 0.0f : this.savedVolume);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Forwarded as it is; unlike setPlaybackRate, it does not consult preservesPitch.
        this.innerPlayer.setPlaybackSpeed(speed);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.innerPlayer.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void setPlaybackParameters(androidx.media3.common.PlaybackParameters playbackParameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackParameters, "p0");
        this.innerPlayer.setPlaybackParameters(playbackParameters);
    }

    @Override
    public void setPlaybackRate(float rate) {
        // PlaybackParameters takes speed and then pitch. Preserving pitch keeps the pitch at 1.0;
        // otherwise the pitch follows the speed, so rate 2.0 gives (2.0, 1.0) or (2.0, 2.0).
        this.basePlayer.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(rate, this.preservesPitch ? 1.0f : rate));
    }

    @Override
    public void setPlaylistMetadata(androidx.media3.common.MediaMetadata mediaMetadata) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaMetadata, "p0");
        this.innerPlayer.setPlaylistMetadata(mediaMetadata);
    }

    @Override
    public void setPreservesPitch(boolean preservesPitch) {
        // Re-applies the current speed under the new pitch rule before storing the flag, so the
        // change takes effect at once. For example, at speed 1.5, turning preservation off sets
        // the pitch to 1.5.
        float rate = this.basePlayer.getPlaybackParameters().speed;
        this.basePlayer.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(rate, preservesPitch ? 1.0f : rate));
        this.preservesPitch = preservesPitch;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // Forwarded directly even while a repeat range is active. Clearing the range later writes
        // savedRepeatMode back over whatever mode was set here.
        this.innerPlayer.setRepeatMode(repeatMode);
    }

    @Override
    public void setRepeatRange(MediaPlayer.RepeatRange repeatRange) {
        // Uses null-safe equality, so setting the same range, or null twice, returns without
        // changing the mode or dispatching an event.
        if (kotlin.jvm.internal.Intrinsics.areEqual(repeatRange, this.repeatRange)) {
            return;
        }
        // While a range is active the repeat mode is forced to REPEAT_MODE_ONE; the previous mode is restored afterwards
        Integer saved = this.savedRepeatMode;
        if (repeatRange != null) {
            // The mode is saved only on the first transition from no range to a range. Switching
            // from one range to another keeps the mode that was in force before any range, so
            // clearing later restores that mode and not the forced REPEAT_MODE_ONE.
            if (saved == null) {
                // The mode is read and written on innerPlayer rather than basePlayer, so with a
                // wrapping instance it passes through the inner wrapper's setRepeatMode.
                this.savedRepeatMode = Integer.valueOf(this.innerPlayer.getRepeatMode());
                this.innerPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            }
        } else if (saved != null) {
            // Clearing restores the saved mode on innerPlayer and drops the saved value, so a
            // later range saves the mode afresh.
            this.innerPlayer.setRepeatMode(saved.intValue());
            this.savedRepeatMode = null;
        }
        this.repeatRange = repeatRange;
        // Dispatched after the field is updated, including when the new range is null, so handlers
        // that call getRepeatRange see the new value.
        this.eventDispatcher.dispatchRepeatRangeChange(repeatRange);
    }

    @Override
    public void setResizeMode(int mode) {
        // Only a real change is stored and dispatched. resizeMode starts at 0, so setting 0 first
        // produces no event.
        if (mode == this.resizeMode) {
            return;
        }
        this.resizeMode = mode;
        this.eventDispatcher.dispatchResizeModeChange(mode);
    }

    @Override
    public void setSeekBackIncrement(Duration duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "value");
        // Stores an override only and leaves the base player's own increment unchanged, so only
        // this class's seekBack and increment getters use it.
        this.seekBackIncrement = duration;
    }

    @Override
    public void setSeekForwardIncrement(Duration duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "value");
        this.seekForwardIncrement = duration;
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        this.innerPlayer.setShuffleModeEnabled(shuffleModeEnabled);
    }

    @Override
    public void setTrackSelectionParameters(androidx.media3.common.TrackSelectionParameters trackSelectionParameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackSelectionParameters, "p0");
        this.innerPlayer.setTrackSelectionParameters(trackSelectionParameters);
    }

    @Override
    public void setVolume(float volume) {
        // Forwarded without touching muted or savedVolume, so a volume set while muted is audible
        // and getMuted still returns true.
        this.innerPlayer.setVolume(volume);
    }

    @Override
    public void setVideoSurface(Surface surface) {
        this.innerPlayer.setVideoSurface(surface);
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.innerPlayer.setVideoSurfaceHolder(surfaceHolder);
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.innerPlayer.setVideoSurfaceView(surfaceView);
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        this.innerPlayer.setVideoTextureView(textureView);
    }

    @Override
    public void stop() {
        this.innerPlayer.stop();
    }

    @Override
    public long getSeekBackIncrement() {
        return getSeekBackIncrement_2().toMillis();
    }

    @Override
    public void seekTo(long positionMs) {
        // Silently ignored when PlayerKt.isSeekable reports false. seekForward, seekBack and
        // setCurrentTime all route through here and share that check.
        if (!PlayerKt.isSeekable(this.basePlayer)) {
            return;
        }
        this.basePlayer.seekTo(positionMs);
    }

    @Override
    public void seekForward(Duration increment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(increment, "increment");
        long currentTime = this.basePlayer.getCurrentPosition();
        // Example: at position 5000 ms, a 10 s increment requests 15 000 ms. No upper clamp is
        // applied here.
        seekTo(increment.toMillis() + currentTime);
    }

    @Override
    public void seekTo(Duration position, boolean isWeak) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
        // A weak seek skips the seekable test and always reaches the base player; a normal one
        // behaves like seekTo(long).
        if (!isWeak && !PlayerKt.isSeekable(this.basePlayer)) {
            return;
        }
        this.basePlayer.seekTo(position.toMillis());
    }

    @Override
    public void seekBack(Duration increment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(increment, "increment");
        // Example: at position 20 000 ms, a 5 s increment requests 15 000 ms, which then passes
        // through the seekable check in seekTo(long).
        seekTo(this.basePlayer.getCurrentPosition() - increment.toMillis());
    }
}

/*
 * Fans player events out to two registries: typed EventHandler objects, matched to an event by
 * their nested subtype, and EventListener objects, which get a named callback. Each dispatch
 * method first copies the handlers of its one subtype into a local list and invokes them in
 * registration order. Then, where the event has a listener callback, it calls every listener in
 * order. Media-item transition, playback state, repeat mode and video size reach handlers only. A
 * handler or listener that throws ends the dispatch, so the later ones miss that event.
 */
package com.peldavo.nplayer.sdk;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;

import java.time.Duration;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

public final class EventDispatcher {
    /**
     * Handlers of every event kind share this one list in the order they were added; each dispatch
     * scans the whole list and keeps only its own kind with instanceof.
     */
    public final ArrayList<EventHandler> eventHandlers = new ArrayList<>();
    /**
     * Every add or remove copies the backing array, while the dispatch loops read a snapshot and
     * never fail because of a change made inside a callback.
     */
    public final CopyOnWriteArrayList<EventListener> eventListeners = new CopyOnWriteArrayList<>();

    /**
     * The duplicate check goes through contains, so it uses equals: adding the same handler twice
     * leaves one entry, and it runs once per event. The argument is returned in both cases, so a
     * caller can keep it for a later remove.
     */
    public final EventHandler add(EventHandler eventHandler) {
        if (eventHandlers.contains(eventHandler)) {
            return eventHandler;
        }
        eventHandlers.add(eventHandler);
        return eventHandler;
    }

    /**
     * Same duplicate rule as the handler overload, but nothing is returned.
     */
    public final void add(EventListener eventListener) {
        if (eventListeners.contains(eventListener)) {
            return;
        }

        eventListeners.add(eventListener);
    }

    /**
     * Removes every entry that the predicate built from the argument accepts, not only the first
     * one.
     */
    public final void remove(EventHandler eventHandler) {
        CollectionsKt.removeAll(eventHandlers, new EventHandlerEqualityPredicate(eventHandler));
    }

    /**
     * Same matching as the handler overload, applied to the listener list.
     */
    public final void remove(EventListener eventListener) {
        CollectionsKt.removeAll(eventListeners, new EventListenerEqualityPredicate(eventListener));
    }

    /**
     * mediaItem and the int reason are handed to MediaItemTransition handlers unchanged.
     */
    public final void dispatchMediaItemTransition(MediaItem mediaItem, int reason) {
        // The matching handlers are copied out before any is invoked, so a handler that calls add
        // or remove during its call changes eventHandlers without disturbing the loop below. A
        // handler added that way first runs on the next event, and one removed that way still runs
        // for this one.
        ArrayList<EventHandler.MediaItemTransition> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.MediaItemTransition) {
                handlers.add((EventHandler.MediaItemTransition) handler);
            }
        }
        for (EventHandler.MediaItemTransition handler : handlers) {
            handler.getListener().invoke(mediaItem, reason);
        }
    }

    /**
     * Handlers get the four arguments first, then each listener gets the same four in the same
     * order.
     */
    public final void dispatchPlaybackFinish(
            MediaItem mediaItem,
            Duration position,
            Duration duration,
            PlaybackFinishReason reason
    ) {
        ArrayList<EventHandler.PlaybackFinish> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.PlaybackFinish) {
                handlers.add((EventHandler.PlaybackFinish) handler);
            }
        }
        for (EventHandler.PlaybackFinish handler : handlers) {
            handler.getListener().invoke(mediaItem, position, duration, reason);
        }

        // This loop walks a snapshot of the list, so a listener that adds or removes a listener
        // during the call changes the list for the next event, not for this one.
        for (EventListener listener : eventListeners) {
            listener.onPlaybackFinish(mediaItem, position, duration, reason);
        }
    }

    /**
     * The single duration value goes to DurationChange handlers and then to onDurationChange.
     */
    public final void dispatchDurationChange(Duration duration) {
        ArrayList<EventHandler.DurationChange> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.DurationChange) {
                handlers.add((EventHandler.DurationChange) handler);
            }
        }
        for (EventHandler.DurationChange handler : handlers) {
            handler.getListener().invoke(duration);
        }

        for (EventListener listener : eventListeners) {
            listener.onDurationChange(duration);
        }
    }

    /**
     * Still calls the deprecated onEmptied on every listener after the Emptied handlers.
     */
    public final void dispatchEmptied() {
        ArrayList<EventHandler.Emptied> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Emptied) {
                handlers.add((EventHandler.Emptied) handler);
            }
        }
        for (EventHandler.Emptied handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onEmptied();
        }
    }

    /**
     * Takes no arguments; Ended handlers run before any listener's onEnded.
     */
    public final void dispatchEnded() {
        ArrayList<EventHandler.Ended> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Ended) {
                handlers.add((EventHandler.Ended) handler);
            }
        }
        for (EventHandler.Ended handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onEnded();
        }
    }

    /**
     * The same PlaybackException object reaches every Error handler and then every listener's
     * onError.
     */
    public final void dispatchError(PlaybackException error) {
        ArrayList<EventHandler.Error> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Error) {
                handlers.add((EventHandler.Error) handler);
            }
        }
        for (EventHandler.Error handler : handlers) {
            handler.getListener().invoke(error);
        }

        for (EventListener listener : eventListeners) {
            listener.onError(error);
        }
    }

    /**
     * Fires LoadedMetadata handlers and then onLoadedMetadata, with no arguments.
     */
    public final void dispatchLoadMetadata() {
        ArrayList<EventHandler.LoadedMetadata> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.LoadedMetadata) {
                handlers.add((EventHandler.LoadedMetadata) handler);
            }
        }
        for (EventHandler.LoadedMetadata handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onLoadedMetadata();
        }
    }

    /**
     * The unloaded item goes to Unload handlers, then to onUnload.
     */
    public final void dispatchUnload(MediaItem mediaItem) {
        ArrayList<EventHandler.Unload> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Unload) {
                handlers.add((EventHandler.Unload) handler);
            }
        }
        for (EventHandler.Unload handler : handlers) {
            handler.getListener().invoke(mediaItem);
        }

        for (EventListener listener : eventListeners) {
            listener.onUnload(mediaItem);
        }
    }

    /**
     * Fires LoadStart handlers and then onLoadStart, with no arguments.
     */
    public final void dispatchLoadStart() {
        ArrayList<EventHandler.LoadStart> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.LoadStart) {
                handlers.add((EventHandler.LoadStart) handler);
            }
        }
        for (EventHandler.LoadStart handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onLoadStart();
        }
    }

    /**
     * Fires LoadedData handlers and then onLoadedData, with no arguments.
     */
    public final void dispatchLoadedData() {
        ArrayList<EventHandler.LoadedData> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.LoadedData) {
                handlers.add((EventHandler.LoadedData) handler);
            }
        }
        for (EventHandler.LoadedData handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onLoadedData();
        }
    }

    public final void dispatchPause() {
        // Example: with [Pause A, Play B, Pause C] registered and one listener L, this collects A
        // and C. It calls A, then C, then L.onPause; B is skipped because it is not a Pause
        // handler.
        ArrayList<EventHandler.Pause> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Pause) {
                handlers.add((EventHandler.Pause) handler);
            }
        }
        for (EventHandler.Pause handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onPause();
        }
    }

    /**
     * Play and Playing are separate kinds: this reaches only Play handlers and onPlay, never
     * Playing ones.
     */
    public final void dispatchPlay() {
        ArrayList<EventHandler.Play> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Play) {
                handlers.add((EventHandler.Play) handler);
            }
        }
        for (EventHandler.Play handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onPlay();
        }
    }

    /**
     * The int state is passed to PlaybackStateChange handlers as given, with no range check.
     */
    public final void dispatchPlaybackStateChange(int state) {
        ArrayList<EventHandler.PlaybackStateChange> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.PlaybackStateChange) {
                handlers.add((EventHandler.PlaybackStateChange) handler);
            }
        }
        for (EventHandler.PlaybackStateChange handler : handlers) {
            handler.getListener().invoke(state);
        }
    }

    /**
     * Reaches only Playing handlers and onPlaying, never Play ones.
     */
    public final void dispatchPlaying() {
        ArrayList<EventHandler.Playing> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Playing) {
                handlers.add((EventHandler.Playing) handler);
            }
        }
        for (EventHandler.Playing handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onPlaying();
        }
    }

    /**
     * The player and both positions are handed over in the order player, old, new, first to
     * handlers and then to listeners.
     */
    public final void dispatchPositionDiscontinuity(MediaPlayer player, Duration oldPosition, Duration newPosition) {
        ArrayList<EventHandler.PositionDiscontinuity> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.PositionDiscontinuity) {
                handlers.add((EventHandler.PositionDiscontinuity) handler);
            }
        }
        for (EventHandler.PositionDiscontinuity handler : handlers) {
            handler.getListener().invoke(player, oldPosition, newPosition);
        }

        for (EventListener listener : eventListeners) {
            listener.onPositionDiscontinuity(player, oldPosition, newPosition);
        }
    }

    /**
     * Carries no values; handlers and onProgress get only the signal.
     */
    public final void dispatchProgress() {
        ArrayList<EventHandler.Progress> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Progress) {
                handlers.add((EventHandler.Progress) handler);
            }
        }
        for (EventHandler.Progress handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onProgress();
        }
    }

    /**
     * The float rate reaches RateChange handlers and onRateChange unchanged.
     */
    public final void dispatchRateChange(float rate) {
        ArrayList<EventHandler.RateChange> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.RateChange) {
                handlers.add((EventHandler.RateChange) handler);
            }
        }
        for (EventHandler.RateChange handler : handlers) {
            handler.getListener().invoke(rate);
        }

        for (EventListener listener : eventListeners) {
            listener.onRateChange(rate);
        }
    }

    /**
     * The int repeatMode is forwarded as given, with no range or value check.
     */
    public final void dispatchRepeatModeChange(int repeatMode) {
        ArrayList<EventHandler.RepeatModeChange> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.RepeatModeChange) {
                handlers.add((EventHandler.RepeatModeChange) handler);
            }
        }
        for (EventHandler.RepeatModeChange handler : handlers) {
            handler.getListener().invoke(repeatMode);
        }
    }

    /**
     * A range change, unlike a repeat-mode change, also reaches listeners through
     * onRepeatRangeChange.
     */
    public final void dispatchRepeatRangeChange(MediaPlayer.RepeatRange range) {
        ArrayList<EventHandler.RepeatRangeChange> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.RepeatRangeChange) {
                handlers.add((EventHandler.RepeatRangeChange) handler);
            }
        }
        for (EventHandler.RepeatRangeChange handler : handlers) {
            handler.getListener().invoke(range);
        }

        for (EventListener listener : eventListeners) {
            listener.onRepeatRangeChange(range);
        }
    }

    /**
     * The int resize mode is forwarded unchecked to handlers and to onResizeModeChange.
     */
    public final void dispatchResizeModeChange(int resizeMode) {
        ArrayList<EventHandler.ResizeModeChange> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.ResizeModeChange) {
                handlers.add((EventHandler.ResizeModeChange) handler);
            }
        }
        for (EventHandler.ResizeModeChange handler : handlers) {
            handler.getListener().invoke(resizeMode);
        }

        for (EventListener listener : eventListeners) {
            listener.onResizeModeChange(resizeMode);
        }
    }

    /**
     * Reaches Seeked handlers and onSeeked only; Seeking callbacks come from dispatchSeeking.
     */
    public final void dispatchSeeked() {
        ArrayList<EventHandler.Seeked> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Seeked) {
                handlers.add((EventHandler.Seeked) handler);
            }
        }
        for (EventHandler.Seeked handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onSeeked();
        }
    }

    /**
     * Reaches Seeking handlers and onSeeking only.
     */
    public final void dispatchSeeking() {
        ArrayList<EventHandler.Seeking> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Seeking) {
                handlers.add((EventHandler.Seeking) handler);
            }
        }
        for (EventHandler.Seeking handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onSeeking();
        }
    }

    /**
     * Fires Suspend handlers and then onSuspend, with no arguments.
     */
    public final void dispatchSuspend() {
        ArrayList<EventHandler.Suspend> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Suspend) {
                handlers.add((EventHandler.Suspend) handler);
            }
        }
        for (EventHandler.Suspend handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onSuspend();
        }
    }

    /**
     * The same position Duration object goes to TimeUpdate handlers and then to onTimeUpdate.
     */
    public final void dispatchTimeUpdate(Duration position) {
        ArrayList<EventHandler.TimeUpdate> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.TimeUpdate) {
                handlers.add((EventHandler.TimeUpdate) handler);
            }
        }
        for (EventHandler.TimeUpdate handler : handlers) {
            handler.getListener().invoke(position);
        }

        for (EventListener listener : eventListeners) {
            listener.onTimeUpdate(position);
        }
    }

    /**
     * Volume and the mute flag travel as two separate values, so a change that mutes still carries
     * its volume level.
     */
    public final void dispatchVolumeChange(float volume, boolean isMuted) {
        ArrayList<EventHandler.VolumeChange> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.VolumeChange) {
                handlers.add((EventHandler.VolumeChange) handler);
            }
        }
        for (EventHandler.VolumeChange handler : handlers) {
            handler.getListener().invoke(volume, isMuted);
        }

        for (EventListener listener : eventListeners) {
            listener.onVolumeChange(volume, isMuted);
        }
    }

    /**
     * The VideoSize object reaches VideoSizeChange handlers only.
     */
    public final void dispatchVideoSizeChange(VideoSize videoSize) {
        ArrayList<EventHandler.VideoSizeChange> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.VideoSizeChange) {
                handlers.add((EventHandler.VideoSizeChange) handler);
            }
        }
        for (EventHandler.VideoSizeChange handler : handlers) {
            handler.getListener().invoke(videoSize);
        }
    }

    /**
     * Fires Waiting handlers and then onWaiting, with no arguments.
     */
    public final void dispatchWaiting() {
        ArrayList<EventHandler.Waiting> handlers = new ArrayList<>();
        for (EventHandler handler : eventHandlers) {
            if (handler instanceof EventHandler.Waiting) {
                handlers.add((EventHandler.Waiting) handler);
            }
        }
        for (EventHandler.Waiting handler : handlers) {
            handler.getListener().invoke();
        }

        for (EventListener listener : eventListeners) {
            listener.onWaiting();
        }
    }

    /**
     * Clears both registries at once. A dispatch already running still finishes with the handlers
     * it copied out and the listener snapshot it holds.
     */
    public final void removeAll() {
        eventHandlers.clear();
        eventListeners.clear();
    }
}

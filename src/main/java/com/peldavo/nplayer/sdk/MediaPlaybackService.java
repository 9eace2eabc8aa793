package com.peldavo.nplayer.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.peldavo.nplayer.sdk.extensions.MediaItemKt;

import j$.time.Duration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import w3.C1_2;
import w3.S0_2;
import w3.r0_2;
import w3.s0_2;
import w3.t0_2;
import w3.v0_2;
import w3.x0_2;
import w3.y1;

public final class MediaPlaybackService extends S0_2 implements s0_2 {
    public static final int $stable = 8;
    public final ComponentListener componentListener = new ComponentListener(this);
    public x0_2 mediaSession;
    public MediaPlayer mediaPlayer;

    public static final Object submitItemUpdate(List mediaItems, g1.h_2 completer) {
        // Each call gets its own single-thread executor; shutdown lets the submitted task finish
        // and then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Object submit = executor.submit(new B2.n_2(mediaItems, completer));
        executor.shutdown();
        return submit;
    }

    // Resolves the completer's future with the updated items and clears the completer.
    public static final void completeWithUpdatedItems(List mediaItems, g1.h_2 completer) {
        // The list is presized to the item count, falling back to 10 when the size is not known.
        ArrayList updatedItems = new ArrayList(k6.m_2.i0(mediaItems, 10));
        Iterator it = mediaItems.iterator();
        while (it.hasNext()) {
            updatedItems.add(MediaPlaybackServiceKt.toUpdatedItem((i2.J_2) it.next()));
        }
        List result = k6.k_2.M0(updatedItems);
        // The completer is flagged as done before the future is set, so it counts as used even
        // when another result got there first.
        completer.d = true;
        g1.j_2 future = completer.b;
        if (future != null) {
            g1.i_2 state = future.b;
            // Only the first compare-and-set of the state wins; the completer's references are
            // cleared only in that case.
            if (g1.g_2.f.m(state, null, result)) {
                g1.g_2.c(state);
                completer.a = null;
                completer.b = null;
                completer.c = null;
            }
        }
    }

    @Override // w3.S0_2, android.app.Service
    public void onCreate() {
        super.onCreate();
        Log.d("MediaPlaybackService", "onCreate");
        DrmAgent.Companion.create(this);
        PlaybackInfoRepository.Companion.create$NPlayerSDK_release(this);
        DownloadManager.Companion.create$NPlayerSDK_release(this);
        // Registers the SAMI MIME type, replacing any entry already registered for it.
        i2.P customType = new i2.P();
        ArrayList customTypes = i2.Q_2.a;
        int index = 0;
        while (true) {
            int size = customTypes.size();
            if (index >= size) {
                break;
            }
            if ("application/smil+xml".equals(((i2.P) customTypes.get(index)).a)) {
                customTypes.remove(index);
                break;
            }
            index++;
        }
        customTypes.add(customType);
        B2.r_2 dataSourceSupplier = new B2.r_2(this, 12);
        p2.p_2 builder = new p2.p_2(this);
        // Every builder setter is guarded by this check, so the builder must not be changed after
        // it has been marked built.
        l2.b_2.m(!builder.x);
        builder.m = true;
        l2.b_2.m(!builder.x);
        // The two 10000 ms values are set on builder fields q and r before the player is built.
        builder.q = 10000L;
        l2.b_2.m(!builder.x);
        builder.r = 10000L;
        N2.m_2 extractorsFactory = new N2.m_2();
        F2.r_2 mediaSourceFactory = new F2.r_2(dataSourceSupplier, extractorsFactory);
        MediaSourceFactoryWrapper mediaSourceFactoryWrapper = new MediaSourceFactoryWrapper(mediaSourceFactory);
        l2.b_2.m(!builder.x);
        builder.d = new F2.o_2(mediaSourceFactoryWrapper, 1);
        CustomTextRendererFactory customTextRendererFactory = new CustomTextRendererFactory(this);
        l2.b_2.m(!builder.x);
        builder.c = new F2.o_2(customTextRendererFactory, 2);
        i2.e_2 audioAttributes = new i2.e_2(3, 0, 1, 3, 0);
        l2.b_2.m(!builder.x);
        builder.k = audioAttributes;
        builder.l = true;
        l2.b_2.m(!builder.x);
        // Marking the builder built has to come last; any later setter would fail the guard check.
        builder.x = true;
        MediaPlayer player = MediaPlayerKt.MediaPlayer(new p2.H_2(builder));
        this.mediaPlayer = player;
        // The listener is removed again in onDestroy, so add and remove calls must stay paired.
        player.addEventListener(this.componentListener);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        PlayerWrapper playerWrapper = new PlayerWrapper(this, mediaPlayer);
        l2.b_2.f(playerWrapper.canAdvertiseSession());
        Bundle bundle = Bundle.EMPTY;
        R5.J_2 defaultList = R5.L_2.b;
        R5.j0_2 emptyLayout = R5.j0_2.e;
        Intent intent = new Intent(this, MediaPlayerActivity.class);
        intent.putExtra("backFromNotification", true);
        int sdkInt = l2.x_2.a;
        // The mutability flag is added only on API 23 and later; on API 31 and later the intent is
        // then checked below.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, (sdkInt >= 23 ? 67108864 : 0) | 0x8000000);
        if (sdkInt >= 31) {
            l2.b_2.f(w3.q0_2.a(activity));
        }
        n2.j_2 dataSourceLoader = new n2.j_2(this);
        com.google.android.gms.internal.atv_ads_framework.l0_2 bitmapLoader = new com.google.android.gms.internal.atv_ads_framework.l0_2(dataSourceLoader);
        // The session is built after the player wrapper passes canAdvertiseSession, and this
        // service is passed as its callback.
        this.mediaSession = new x0_2(this, "", playerWrapper, activity, emptyLayout, this, bundle, bundle, bitmapLoader, true, true);
    }

    @Override // w3.S0_2, android.app.Service
    public void onDestroy() {
        Log.d("MediaPlaybackService", "onDestroy");
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // The listener is detached before the session's player is released, so no events reach a
        // service that is being torn down.
        mediaPlayer.removeEventListener(this.componentListener);
        x0_2 session = this.mediaSession;
        session.c().release();
        x0_2 sessionToRelease = this.mediaSession;
        // Unregisters and releases the session; failures are ignored.
        try {
            // Removing the session from the shared map is done under the class-wide lock that
            // guards that map.
            synchronized (x0_2.b) {
                x0_2.c.remove(sessionToRelease.a.i);
            }
            sessionToRelease.a.r();
        } catch (Exception ignored) {
        }
        // super.onDestroy runs last, after the player and the session are released.
        super.onDestroy();
    }

    @Override // w3.s0_2
    public void onDisconnected(x0_2 session, v0_2 controller) {
    }

    @Override // w3.S0_2
    public x0_2 onGetSession(v0_2 controllerInfo) {
        return this.mediaSession;
    }

    @Override // w3.s0_2
    public void onPostConnect(x0_2 session, v0_2 controller) {
    }

    @Override // w3.s0_2
    public V5.v_2 onCustomCommand(x0_2 session, v0_2 controller, y1 command, Bundle bundle) {
        // Custom commands are answered with result code -6 and are never carried out.
        return d5.e_2.E(new C1_2(-6));
    }

    @Override // w3.s0_2
    public boolean onMediaButtonEvent(x0_2 session, v0_2 controller, Intent intent) {
        return false;
    }

    @Override // w3.s0_2
    public t0_2 onConnect(x0_2 session, v0_2 controller) {
        // Every controller is accepted with the same two fixed command sets.
        return new t0_2(t0_2.d, t0_2.e, null);
    }

    @Override // w3.s0_2
    @Deprecated
    public int onPlayerCommandRequest(x0_2 session, v0_2 controller, int playerCommand) {
        // This deprecated hook always returns 0.
        return 0;
    }

    @Override // w3.s0_2
    public void onPlayerInteractionFinished(x0_2 session, v0_2 controller, i2.X_2 playerCommands) {
    }

    @Override // w3.s0_2
    public V5.v_2 onPlaybackResumption(x0_2 session, v0_2 controller) {
        // Playback resumption is not supported; the returned future has already failed.
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        V5.m_2 future = new V5.r_2();
        future.m(unsupportedOperationException);
        return future;
    }

    @Override // w3.s0_2
    public V5.v_2 onSetMediaItems(x0_2 session, v0_2 controller, List<i2.J_2> mediaItems, int startIndex, long startPositionMs) {
        // Items are resolved the same way as when they are added; the start index and position are
        // then attached to the result.
        V5.v_2 itemsFuture = onAddMediaItems(session, controller, mediaItems);
        return l2.x_2.h0(itemsFuture, new r0_2(startIndex, startPositionMs));
    }

    @Override // w3.s0_2
    public V5.v_2 onAddMediaItems(x0_2 session, v0_2 controller, List<i2.J_2> mediaItems) {
        g1.h_2 completer = new g1.h_2();
        completer.c = new g1.k_2();
        g1.j_2 future = new g1.j_2(completer);
        completer.b = future;
        // The resolver class is a placeholder tag until the submitted task replaces it.
        completer.a = UpdatedItemsResolver.class;
        try {
            Object tag = submitItemUpdate(mediaItems, completer);
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception e) {
            g1.i_2 state = future.b;
            g1.b_2 failure = new g1.b_2(e);
            if (g1.g_2.f.m(state, null, failure)) {
                g1.g_2.c(state);
            }
        }
        return future;
    }

    @Override // w3.s0_2
    public V5.v_2 onSetRating(x0_2 session, v0_2 controller, i2.c0_2 rating) {
        // Rating requests are refused with result code -6.
        return d5.e_2.E(new C1_2(-6));
    }

    public static final n2.h_2 createDataSourceFactory(MediaPlaybackService service) {
        String name = DrmAgent.Companion.getShared().getName();
        f5.e_2 contentTypeFilter = new f5.e_2(17);
        // Connect and read timeouts are 8000 ms each, and the DRM agent's name is passed along.
        n2.r_2 httpFactory = new n2.r_2(name, 8000, 8000, false, contentTypeFilter);
        n2.o_2 defaultFactory = new n2.o_2(service, httpFactory);
        return new DataSourceFactoryWrapper(defaultFactory);
    }

    @Override // w3.s0_2
    public V5.v_2 onSetRating(x0_2 session, v0_2 controller, String mediaId, i2.c0_2 rating) {
        // Rating requests made by media ID are refused with the same -6 code.
        return d5.e_2.E(new C1_2(-6));
    }

    public static final class ComponentListener implements EventListener {
        public static final int $stable = 8;
        /**
         * The service is held weakly so this listener does not keep a destroyed service alive.
         */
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
        public final void onError(i2.U_2 error) {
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
        public void onPlaybackFinish(i2.J_2 mediaItem, Duration position, Duration duration,
                PlaybackFinishReason reason) {
            Context context = serviceRef.get();
            if (context != null) {
                Intent intent = new Intent("com.peldavo.nplayer.sdk.ACTION_PLAYBACK_FINISHED");
                // The URI is sent as a string, so a null URL arrives as the text "null".
                intent.putExtra("uri", String.valueOf(MediaItemKt.urlWithConfigurations(mediaItem)));
                intent.putExtra("currentTime", position.toMillis());
                // The duration extra is left out when the duration is unknown; receivers must
                // handle it being absent.
                if (duration != null) {
                    intent.putExtra("duration", duration.toMillis());
                }
                // The finish reason is sent by its enum constant name.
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
        public final void onUnload(i2.J_2 mediaItem) {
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

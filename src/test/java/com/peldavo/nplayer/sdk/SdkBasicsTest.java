package com.peldavo.nplayer.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkBasicsTest {
    @Test
    public void eachErrorCarriesItsCode() {
        Throwable cause = new IllegalStateException();
        MediaPlayerException[] errors = {
            new UnexpectedException("u", cause), new LicenseNotFoundException("m"),
            new LicenseCheckFailedException("m"), new DeviceLimitExceededException("m"),
            new MultipleConnectionsException("m"), new SessionClosedException("m"),
            new SessionNotFoundException("m"), new AccessRightsExpiredException("m"),
            new NoAccessRightsException("m"), new PlaybackLimitExceededException("m"),
            new UnauthorizedException("m"), new NetworkException("m"),
            new AppBundleNotRegisteredException(), new OfflineAccessRightsExpiredException("m"),
            new NoOfflineAccessRightsException("m"), new NoCellularAccessException(),
        };
        int[] codes = {1001000, 1001001, 1001002, 1001003, 1001004, 1001005, 1001006, 1001007,
            1001008, 1001009, 1001011, 1001012, 1001015, 1001016, 1001017, 1001018};
        for (int i = 0; i < errors.length; i++) {
            assertEquals(errors[i].getClass().getSimpleName(), codes[i], errors[i].errorCode);
        }
        assertEquals("m", errors[1].getMessage());
        assertSame(cause, errors[0].getCause());
    }

    @Test
    public void resourceIsFoundByItsFixedId() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("OK", context.getString(ResourceIds.string.ok));
    }

    @Test
    public void listenerMayRemoveItselfWhileAnEventIsDispatched() {
        EventDispatcher dispatcher = new EventDispatcher();
        int[] ended = {0};
        dispatcher.add(new EventListener() {
            @Override public void onEnded() { dispatcher.remove(this); }
        });
        dispatcher.add(new EventListener() {
            @Override public void onEnded() { ended[0]++; }
        });
        dispatcher.dispatchEnded();
        assertEquals(1, ended[0]);
        assertEquals(1, dispatcher.eventListeners.size());
    }

    @Test
    public void configuredFactoryStillWrapsItsSources() {
        MediaSourceFactoryWrapper factory = new MediaSourceFactoryWrapper(
                new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(RuntimeEnvironment.getApplication()));
        androidx.media3.common.MediaItem item = androidx.media3.common.MediaItem.fromUri("http://127.0.0.1/a.wav");
        assertTrue(factory.setDrmSessionManagerProvider(i -> androidx.media3.exoplayer.drm.DrmSessionManager.DRM_UNSUPPORTED)
                .createMediaSource(item) instanceof DrmAwareMediaSource);
        assertTrue(factory.setLoadErrorHandlingPolicy(new androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy())
                .createMediaSource(item) instanceof DrmAwareMediaSource);
    }

    @Test
    public void timerStopsFromItsOwnCallback() {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        Runnable[] timer = new Runnable[1];
        int[] runs = {0};
        timer[0] = com.peldavo.nplayer.sdk.extensions.HandlerKt.scheduleTimer(handler, java.time.Duration.ofMillis(10), () -> {
            runs[0]++;
            com.peldavo.nplayer.sdk.extensions.HandlerKt.stopTimer(handler, timer[0]);
            return kotlin.Unit.INSTANCE;
        });
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, runs[0]);
    }

    @Test
    public void seekableFlagKeepsTheOtherQueryParameters() {
        androidx.media3.common.MediaItem item = com.peldavo.nplayer.sdk.extensions.MediaItemKt.setSeekable(
                new androidx.media3.common.MediaItem.Builder().setUri("http://h/v.mp4?a=1&b=x%26y"), false).build();
        android.net.Uri uri = item.localConfiguration.uri;
        assertEquals("1", uri.getQueryParameter("a"));
        assertEquals("x&y", uri.getQueryParameter("b"));
        assertEquals("false", uri.getQueryParameter("_NDRM_SEEKABLE_"));
    }

    @Test
    public void pictureInPictureRatioStaysInTheAllowedRange() {
        androidx.media3.common.Format video = new androidx.media3.common.Format.Builder().setSampleMimeType("video/avc").build();
        androidx.media3.common.Tracks tracks = new androidx.media3.common.Tracks(List.of(new androidx.media3.common.Tracks.Group(
                new androidx.media3.common.TrackGroup(video), false, new int[] {androidx.media3.common.C.FORMAT_HANDLED}, new boolean[] {true})));
        androidx.media3.exoplayer.ExoPlayer inner = new androidx.media3.exoplayer.ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        androidx.media3.common.Player ultraWide = new androidx.media3.common.ForwardingPlayer(inner) {
            @Override public androidx.media3.common.Tracks getCurrentTracks() { return tracks; }
            @Override public androidx.media3.common.VideoSize getVideoSize() { return new androidx.media3.common.VideoSize(3000, 1000); }
        };
        PipActivity activity = org.robolectric.Robolectric.buildActivity(PipActivity.class).setup().get();
        com.peldavo.nplayer.sdk.extensions.PlayerKt.enterPictureInPicture(ultraWide, activity, (android.graphics.Rect) null);
        inner.release();
        assertEquals(new android.util.Rational(239, 100), activity.params.getAspectRatio());
    }

    public static class PipActivity extends android.app.Activity {
        android.app.PictureInPictureParams params;

        @Override
        public boolean enterPictureInPictureMode(android.app.PictureInPictureParams params) {
            this.params = params;
            return true;
        }
    }
}

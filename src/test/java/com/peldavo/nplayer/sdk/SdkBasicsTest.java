/*
 * Robolectric unit tests, each building a small piece of the SDK in isolation and asserting one
 * behaviour: the codes carried by the error classes, lookup of a string by its fixed resource id,
 * listener removal during dispatch, media source factory wrapping after configuration, a timer
 * stopped from its own callback, the seekable query flag, and the clamping of the
 * picture-in-picture aspect ratio. The tests share no state. The nested activity only records the
 * parameters that the SDK passes to it.
 */
package com.peldavo.nplayer.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.peldavo.nplayer.sdk.extensions.HandlerKt;
import com.peldavo.nplayer.sdk.extensions.MediaItemKt;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SdkBasicsTest {
    @Test
    public void eachErrorCarriesItsCode() {
        Throwable cause = new IllegalStateException();
        // Each entry is paired by index with the codes array below, so both arrays must keep the
        // same length and order when an error class is added.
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
        // These codes skip 1001010, 1001013 and 1001014, which is why they are listed explicitly
        // rather than computed from the index.
        int[] codes = {1001000, 1001001, 1001002, 1001003, 1001004, 1001005, 1001006, 1001007,
            1001008, 1001009, 1001011, 1001012, 1001015, 1001016, 1001017, 1001018};
        for (int i = 0; i < errors.length; i++) {
            // Using the simple class name as the assertion message makes a failure name the class
            // whose code differs.
            assertEquals(errors[i].getClass().getSimpleName(), codes[i], errors[i].errorCode);
        }
        // Index 1 is the license-not-found error, built with the message "m".
        assertEquals("m", errors[1].getMessage());
        // Only the first error is given a cause, so it alone is checked for keeping it.
        assertSame(cause, errors[0].getCause());
    }

    @Test
    public void resourceIsFoundByItsFixedId() {
        Context context = RuntimeEnvironment.getApplication();
        // The string is resolved through the application context, so a drift between the fixed id
        // and the packaged resource fails here.
        assertEquals("OK", context.getString(ResourceIds.string.ok));
    }

    @Test
    public void listenerMayRemoveItselfWhileAnEventIsDispatched() {
        EventDispatcher dispatcher = new EventDispatcher();
        // A one-element array serves as a mutable counter that the anonymous listener can capture.
        int[] ended = {0};
        dispatcher.add(new EventListener() {
            @Override public void onEnded() { dispatcher.remove(this); }
        });
        dispatcher.add(new EventListener() {
            @Override public void onEnded() { ended[0]++; }
        });
        // The first listener removes itself while the event is being dispatched, yet the second
        // must still receive it. A dispatch that stepped over or failed on the changed list would
        // leave the count at 0.
        dispatcher.dispatchEnded();
        assertEquals(1, ended[0]);
        // Only the self-removing listener is gone afterwards.
        assertEquals(1, dispatcher.eventListeners.size());
    }

    @Test
    public void configuredFactoryStillWrapsItsSources() {
        MediaSourceFactoryWrapper factory = new MediaSourceFactoryWrapper(
                new DefaultMediaSourceFactory(RuntimeEnvironment.getApplication()));
        MediaItem item = MediaItem.fromUri("http://127.0.0.1/a.wav");
        // Each setter's return value must still produce wrapped sources, so a setter that handed
        // back the bare delegate would fail these checks.
        assertTrue(factory.setDrmSessionManagerProvider(i -> DrmSessionManager.DRM_UNSUPPORTED)
                .createMediaSource(item) instanceof DrmAwareMediaSource);
        assertTrue(factory.setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                .createMediaSource(item) instanceof DrmAwareMediaSource);
    }

    @Test
    public void timerStopsFromItsOwnCallback() {
        Handler handler = new Handler(Looper.getMainLooper());
        // The holder lets the callback reach the Runnable that scheduleTimer returns, before that
        // Runnable exists.
        Runnable[] timer = new Runnable[1];
        int[] runs = {0};
        timer[0] = HandlerKt.scheduleTimer(handler, Duration.ofMillis(10), () -> {
            runs[0]++;
            HandlerKt.stopTimer(handler, timer[0]);
            // The callback is a Kotlin function returning Unit, so Java must return Unit.INSTANCE
            // explicitly.
            return Unit.INSTANCE;
        });
        // Idles 100 ms of looper time, ten times the 10 ms interval, so any firing after the stop
        // would raise the count above 1.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, runs[0]);
    }

    @Test
    public void seekableFlagKeepsTheOtherQueryParameters() {
        MediaItem item = MediaItemKt.setSeekable(
                new MediaItem.Builder().setUri("http://h/v.mp4?a=1&b=x%26y"), false).build();
        Uri uri = item.localConfiguration.uri;
        assertEquals("1", uri.getQueryParameter("a"));
        // The encoded %26 must come back as a literal "&", which shows that the existing
        // parameters keep their encoding when the flag is added.
        assertEquals("x&y", uri.getQueryParameter("b"));
        assertEquals("false", uri.getQueryParameter("_NDRM_SEEKABLE_"));
    }

    @Test
    public void pictureInPictureRatioStaysInTheAllowedRange() {
        Format video = new Format.Builder().setSampleMimeType("video/avc").build();
        // A selected, supported video track makes the player report video, so the ratio is taken
        // from the video size.
        Tracks tracks = new Tracks(List.of(new Tracks.Group(
                new TrackGroup(video), false, new int[] {C.FORMAT_HANDLED}, new boolean[] {true})));
        ExoPlayer inner = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        Player ultraWide = new ForwardingPlayer(inner) {
            @Override public Tracks getCurrentTracks() { return tracks; }
            // 3000x1000 is 3:1, wider than the 2.39:1 limit that Android places on
            // picture-in-picture, so the ratio has to be clamped.
            @Override public VideoSize getVideoSize() { return new VideoSize(3000, 1000); }
        };
        PipActivity activity = Robolectric.buildActivity(PipActivity.class).setup().get();
        PlayerKt.enterPictureInPicture(ultraWide, activity, (Rect) null);
        // The inner player is released right after the call, because the assertion only needs the
        // parameters already captured.
        inner.release();
        assertEquals(new Rational(239, 100), activity.params.getAspectRatio());
    }

    /**
     * Overrides entry into picture-in-picture to record the parameters instead, so the test can
     * read the ratio the SDK chose.
     */
    public static class PipActivity extends Activity {
        PictureInPictureParams params;

        @Override
        public boolean enterPictureInPictureMode(PictureInPictureParams params) {
            this.params = params;
            return true;
        }
    }
}

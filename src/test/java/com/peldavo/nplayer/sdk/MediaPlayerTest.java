/*
 * Tests MediaPlayer on its own, without the screen. Each test builds a Media source and a player
 * from the application context, drives it through the public API, and checks its state, events,
 * buffered ranges and errors. listen registers both EventHandler callbacks and one EventListener
 * for the same nine events, recording them into handled and heard. Each list drops an event equal
 * to its last entry, so the two sequences can be compared whole. The After method releases only
 * what a test created, since both fields may stay null.
 */
package com.peldavo.nplayer.sdk;

import static com.peldavo.nplayer.sdk.Media.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.media3.common.Player;
import com.peldavo.nplayer.sdk.utils.TimeRanges;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Events from EventHandler callbacks, with back-to-back repeats collapsed into one.
     */
    private final List<String> handled = new ArrayList<>();
    /**
     * The same events as heard through EventListener, collapsed the same way.
     */
    private final List<String> heard = new ArrayList<>();
    private Media media;
    private MediaPlayer player;

    @After
    public void release() {
        if (player != null) player.release();
        if (media != null) media.close();
    }

    /**
     * Returns a callback that appends the event unless it equals the last one, so a run of
     * timeupdate ticks counts once.
     */
    private Function0<Unit> note(String event) {
        return () -> {
            if (handled.isEmpty() || !handled.get(handled.size() - 1).equals(event)) handled.add(event);
            return Unit.INSTANCE;
        };
    }

    private void hear(String event) {
        if (heard.isEmpty() || !heard.get(heard.size() - 1).equals(event)) heard.add(event);
    }

    private void listen() {
        player.addEventHandler(new EventHandler.LoadStart(note("loadstart")));
        player.addEventHandler(new EventHandler.LoadedMetadata(note("loadedmetadata")));
        player.addEventHandler(new EventHandler.Play(note("play")));
        player.addEventHandler(new EventHandler.Pause(note("pause")));
        // Handlers that receive a value ignore it and reuse note by invoking it at once.
        player.addEventHandler(new EventHandler.TimeUpdate(t -> note("timeupdate").invoke()));
        player.addEventHandler(new EventHandler.Seeking(note("seeking")));
        player.addEventHandler(new EventHandler.Seeked(note("seeked")));
        player.addEventHandler(new EventHandler.RateChange(r -> note("ratechange").invoke()));
        player.addEventHandler(new EventHandler.Ended(note("ended")));
        player.addEventListener(new EventListener() {
            @Override public void onLoadStart() { hear("loadstart"); }
            @Override public void onLoadedMetadata() { hear("loadedmetadata"); }
            @Override public void onPlay() { hear("play"); }
            @Override public void onPause() { hear("pause"); }
            @Override public void onTimeUpdate(Duration position) { hear("timeupdate"); }
            @Override public void onSeeking() { hear("seeking"); }
            @Override public void onSeeked() { hear("seeked"); }
            @Override public void onRateChange(float rate) { hear("ratechange"); }
            @Override public void onEnded() { hear("ended"); }
        });
    }

    @Test
    public void playsServedWavThroughTheApi() throws Exception {
        media = new Media();
        player = MediaPlayerKt.MediaPlayer(context);
        listen();
        // With autoplay off, play and pause happen only where the test calls them, which fixes the
        // expected event order.
        player.setAutoplay(false);
        player.load(media.wav("/tone.wav", Duration.ofSeconds(3)));
        until(() -> handled.contains("loadedmetadata") && player.getPlaybackState() == Player.STATE_READY);
        assertEquals(3000, player.getDuration_2().toMillis());
        // An immediate play then pause yields play and pause events with no timeupdate between
        // them.
        player.play();
        player.pause();
        assertTrue(player.getPaused());
        // Seeking forward 1 s from 0 reaches 1000 ms, and seeking back 0.5 s from there reaches
        // 500 ms.
        player.seekForward(Duration.ofSeconds(1));
        until(() -> handled.contains("seeked"));
        assertEquals(1000, player.getCurrentTime().toMillis());
        player.seekBack(Duration.ofMillis(500));
        until(() -> player.getCurrentTime().toMillis() == 500 && !player.getSeeking());
        player.setPlaybackRate(2f);
        assertEquals(2f, player.getPlaybackRate(), 0f);

        player.setMuted(true);
        // Muting twice and then unmuting gives 1 again, so a repeated mute does not lose the
        // volume from before the first one.
        player.setMuted(true);
        assertEquals(0f, player.getVolume(), 0f);
        player.setMuted(false);
        assertEquals(1f, player.getVolume(), 0f);
        // Loop maps to REPEAT_MODE_ONE and is turned off again before the repeat-range step.
        player.setLoop(true);
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        player.setLoop(false);
        // One buffered range runs from the current 500 ms to somewhere past it.
        TimeRanges buffered = player.getBuffered();
        assertEquals(1, buffered.getLength());
        assertEquals(player.getCurrentTime(), buffered.start(0));
        assertTrue(buffered.end(0).toMillis() > 500);

        List<Long> jumps = new ArrayList<>();
        // Records the target of each position jump in milliseconds.
        player.addEventHandler(new EventHandler.PositionDiscontinuity((p, from, to) -> { jumps.add(to.toMillis()); return Unit.INSTANCE; }));
        // With a 200 to 800 ms range, a jump to 200 means playback wrapped from the range's end.
        // Clearing the range then lets it play to the end.
        player.setRepeatRange(new MediaPlayer.RepeatRange(Duration.ofMillis(200), Duration.ofMillis(800)));
        player.play();
        until(() -> jumps.contains(200L));
        player.setRepeatRange(null);
        until(() -> player.getEnded());

        // Each seek yields seeking, timeupdate and seeked, and the rate change and the second play
        // follow. Later events may vary but must include ended, and both lists must agree in full.
        List<String> expected = List.of("loadstart", "loadedmetadata", "play", "pause", "seeking", "timeupdate",
                "seeked", "seeking", "timeupdate", "seeked", "ratechange", "play", "timeupdate");
        assertEquals(expected, handled.subList(0, expected.size()));
        assertTrue(handled.subList(expected.size(), handled.size()).contains("ended"));
        assertEquals(handled, heard);
    }

    @Test
    public void bufferedRangeIsThatOfTheCurrentItem() throws Exception {
        media = new Media();
        player = MediaPlayerKt.MediaPlayer(context);
        player.setAutoplay(false);
        // Two items of 4 s and 2 s. The wait is for buffering beyond 4000 ms, which reaches into
        // the second item.
        player.load(List.of(androidx.media3.common.MediaItem.fromUri(media.wav("/first.wav", Duration.ofSeconds(4))),
                androidx.media3.common.MediaItem.fromUri(media.wav("/second.wav", Duration.ofSeconds(2)))));
        until(() -> player.getPlaybackState() == Player.STATE_READY && player.getTotalBufferedDuration() > 4000);
        TimeRanges buffered = player.getBuffered();
        // Even so, the buffered range covers only the current item: 0 to 4000 ms.
        assertEquals(0, buffered.start(0).toMillis());
        assertEquals(4000, buffered.end(0).toMillis());
    }

    @Test
    public void failingHttpSubtitleLoadCompletes() throws Exception {
        media = new Media();
        // One slot per load, filled by its callback. The cases are a missing file, a body that is
        // not subtitles, and a server error whose body is valid WebVTT.
        Object[] results = new Object[3];
        Subtitle.Companion.load(context, android.net.Uri.parse(media.url("/missing.vtt")), r -> { results[0] = r; return Unit.INSTANCE; });
        media.text("/bad.srt", "not subtitles");
        Subtitle.Companion.load(context, android.net.Uri.parse(media.url("/bad.srt")), r -> { results[1] = r; return Unit.INSTANCE; });
        media.fail("/error.vtt", 500, "WEBVTT\n\n00:00.000 --> 00:01.000\nServer error\n");
        Subtitle.Companion.load(context, android.net.Uri.parse(media.url("/error.vtt")), r -> { results[2] = r; return Unit.INSTANCE; });
        until(() -> results[0] != null && results[1] != null && results[2] != null);
        // Kotlin's Result prints a failed result as "Failure(...)", so each prefix check means
        // that load failed.
        assertTrue(results[0].toString().startsWith("Failure"));
        assertTrue(results[1].toString().startsWith("Failure"));
        assertTrue(results[2].toString().startsWith("Failure"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = PacedAudioTrack.class)
    public void httpSourcePausesWithoutCellularAccessOnAMeteredNetwork() throws Exception {
        media = new Media();
        player = MediaPlayerKt.MediaPlayer(context);
        List<Integer> errors = new ArrayList<>();
        player.addEventHandler(new EventHandler.Error(e -> { errors.add(e.errorCode); return Unit.INSTANCE; }));
        // Cellular access is disallowed before loading, while WiFi is the active network.
        player.setAllowsCellularAccess(false);
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        network(connectivity, android.net.ConnectivityManager.TYPE_WIFI);
        player.load(media.wav("/tone.wav", Duration.ofSeconds(3)));
        until(() -> player.getPlaybackState() == Player.STATE_READY && !player.getPaused());
        // Switching the active network to mobile makes it metered.
        network(connectivity, android.net.ConnectivityManager.TYPE_MOBILE);
        assertTrue(connectivity.isActiveNetworkMetered());
        // The test invokes each registered network callback itself, with empty capabilities, so
        // the player learns of the change.
        for (android.net.ConnectivityManager.NetworkCallback callback : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), new android.net.NetworkCapabilities());
        }
        until(() -> !errors.isEmpty());
        assertTrue(player.getPaused());
        // Exactly one error, with the no-cellular-access code, is reported, and the player pauses.
        assertEquals(List.of(MediaPlayerException.ERROR_CODE_NO_CELLULAR_ACCESS), errors);
        assertEquals(MediaPlayerException.ERROR_CODE_NO_CELLULAR_ACCESS, player.getError().errorCode);
    }

    /**
     * Sets a connected active network of the given type, with subtype 0 and marked available.
     */
    private static void network(android.net.ConnectivityManager connectivity, int type) {
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, type, 0, true, android.net.NetworkInfo.State.CONNECTED));
    }
}

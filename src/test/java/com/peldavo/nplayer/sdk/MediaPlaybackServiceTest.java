/*
 * Tests the playback service end to end. Setup starts the SDK with a random app id and builds the
 * service from the intent that start produced. It registers the service's binder so binding
 * succeeds, then runs the main looper through Media.until until getMediaPlayer hands back a
 * connected MediaPlayer. Tests load WAV and subtitle URLs from a loopback Media server and watch
 * player state, error handlers and ACTION_PLAYBACK_FINISHED broadcasts. Teardown releases the
 * player, then destroys the service, then stops the server.
 */
package com.peldavo.nplayer.sdk;

import static com.peldavo.nplayer.sdk.Media.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import com.peldavo.nplayer.sdk.extensions.ContextKt;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PacedAudioTrack.class)
public class MediaPlaybackServiceTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * A fresh random id per test. It is also the app id given to the DRM item in the refusal test.
     */
    private final String appId = UUID.randomUUID().toString();
    private Media media;
    private ServiceController<MediaPlaybackService> service;
    private MediaPlayer player;

    /** Starts the SDK, plays the part of Android in creating and binding the service, connects. */
    @Before
    public void connect() throws Exception {
        media = new Media();
        ContextKt.startMediaPlayerService(context, appId, "dev");
        assertEquals(appId, ContextKt.getAppId(context));
        assertEquals("dev", ContextKt.getEnv(context));
        Intent started = shadowOf(context).getNextStartedService();
        // startCommand takes flags 0 and start id 1, in the role of the system starting the
        // service.
        service = Robolectric.buildService(MediaPlaybackService.class, started).create().startCommand(0, 1);
        // Robolectric does not bind to a service on its own, so the binder that onBind returns for
        // the media3 session action is registered for the service's component.
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, MediaPlaybackService.class),
                service.get().onBind(new Intent("androidx.media3.session.MediaSessionService")));
        MediaPlayer[] connected = new MediaPlayer[1];
        // The player arrives through a callback, so until drives the main looper until it is set.
        ContextKt.getMediaPlayer(context, p -> { connected[0] = (MediaPlayer) p; return Unit.INSTANCE; });
        until(() -> connected[0] != null);
        player = connected[0];
    }

    @After
    public void stop() {
        player.release();
        service.destroy();
        media.close();
    }

    private List<Intent> finished() {
        // Every broadcast the app has sent is kept by the shadow, so the list is filtered to the
        // finished action.
        return shadowOf(context).getBroadcastIntents().stream()
                .filter(i -> MediaPlayer.ACTION_PLAYBACK_FINISHED.equals(i.getAction())).toList();
    }

    @Test
    public void playsToTheEndAndBroadcastsTheFinish() {
        player.load(media.wav("/song.wav", Duration.ofSeconds(2)));
        // The item plays to its end, and loading another item then sends the first one's finished
        // broadcast with reason Ended and its 2000 ms duration.
        until(() -> player.getEnded());
        player.load(media.wav("/next.wav", Duration.ofSeconds(2)));
        until(() -> !finished().isEmpty());
        Intent finish = finished().get(0);
        assertEquals("Ended", finish.getStringExtra("reason"));
        assertTrue(finish.hasExtra("currentTime"));
        assertEquals(2000, finish.getLongExtra("duration", -1));
        assertNotNull(finish.getStringExtra("uri"));
    }

    @Test
    public void userStopGivesUserExitedAndAMissingFileAnErrorWithItsCode() {
        List<Integer> errors = new java.util.ArrayList<>();
        player.addEventHandler(new EventHandler.Error(e -> { errors.add(e.errorCode); return Unit.INSTANCE; }));
        player.load(media.wav("/long.wav", Duration.ofSeconds(4)));
        // Playback must pass 500 ms before the pause. Loading another item after a pause is then
        // reported as UserExited.
        until(() -> player.getCurrentTime().toMillis() > 500);
        player.pause();
        // The server answers 404 for a path it does not serve, which the player reports as
        // ERROR_CODE_IO_BAD_HTTP_STATUS.
        player.load(media.url("/missing.wav"));
        until(() -> !finished().isEmpty() && !errors.isEmpty());
        assertEquals("UserExited", finished().get(0).getStringExtra("reason"));
        assertEquals(List.of(androidx.media3.common.PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS), errors);
    }

    @Test
    public void aRefusedDrmItemGivesTheLicenceErrorAndAGoodItemLoadsAfterIt() {
        List<Integer> errors = new java.util.ArrayList<>();
        player.addEventHandler(new EventHandler.Error(e -> { errors.add(e.errorCode); return Unit.INSTANCE; }));
        // The item is given a DRM configuration for this app id. No licence exists for it, so
        // loading must raise the error code asserted below.
        player.load(com.peldavo.nplayer.sdk.extensions.MediaItemKt.withDrmConfiguration(
                androidx.media3.common.MediaItem.fromUri(media.wav("/drm.wav", Duration.ofSeconds(2))), appId, "user"));
        until(() -> !errors.isEmpty());
        assertEquals(List.of(1001001), errors);
        assertEquals(1001001, player.getError().errorCode);
        player.load(media.wav("/good.wav", Duration.ofSeconds(2)));
        // A good item loaded after the refusal must reach STATE_READY with the error cleared.
        until(() -> player.getPlaybackState() == androidx.media3.common.Player.STATE_READY && player.getError() == null);
    }

    @Test
    public void playbackResumesFromTheSavedPositionUnlessNearTheEnd() {
        String resumed = media.wav("/resumed.wav", Duration.ofSeconds(3));
        String nearEnd = media.wav("/near-end.wav", Duration.ofSeconds(4));
        // The saved positions are 1000 ms of a 3000 ms item, which resumes, and 3600 ms of a 4000
        // ms item, only 400 ms from its end, which starts at 0.
        PlaybackInfoRepository.getShared().updatePlaybackTime(android.net.Uri.parse(resumed), Duration.ofMillis(1000));
        PlaybackInfoRepository.getShared().updatePlaybackTime(android.net.Uri.parse(nearEnd), Duration.ofMillis(3600));
        // With autoplay off the position stays where loading put it, so it can be compared
        // exactly.
        player.setAutoplay(false);
        player.load(resumed);
        until(() -> player.getCurrentTime().toMillis() == 1000);
        player.load(nearEnd);
        until(() -> android.net.Uri.parse(nearEnd).equals(player.getCurrentSrc()) && player.getDuration() == 4000
                && player.getPlaybackState() == androidx.media3.common.Player.STATE_READY
                && player.getCurrentTime().toMillis() == 0);
        // Waits another 500 ms to show that the position is not moved to the saved one later.
        long settled = System.nanoTime() + 500_000_000L;
        until(() -> System.nanoTime() > settled);
        assertEquals(0, player.getCurrentTime().toMillis());
    }

    @Test
    public void externalSubtitlesBecomeTextTracksWithCuesInTime() {
        String vtt = media.text("/en.vtt", "WEBVTT\n\n00:00.600 --> 00:01.400\nHello\n");
        String srt = media.text("/ko.srt", "1\n00:00:00,600 --> 00:00:01,400\n\uc548\ub155\n");
        player.load(new androidx.media3.common.MediaItem.Builder().setUri(media.wav("/film.wav", Duration.ofSeconds(2)))
                .setSubtitleConfigurations(List.of(
                        new androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(android.net.Uri.parse(vtt))
                                .setMimeType("text/vtt").setLanguage("en").setLabel("English").build(),
                        new androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(android.net.Uri.parse(srt))
                                .setMimeType("application/x-subrip").setLanguage("ko")
                                .setSelectionFlags(androidx.media3.common.C.SELECTION_FLAG_DEFAULT).build()))
                .build());
        // Each of the two subtitle configurations must become its own text track.
        until(() -> com.peldavo.nplayer.sdk.extensions.PlayerKt.getSubtitleTracks(player).size() == 2);
        // The SAMI MIME type constant must map to the text track type.
        assertEquals(androidx.media3.common.C.TRACK_TYPE_TEXT,
                androidx.media3.common.MimeTypes.getTrackType(MediaPlaybackServiceKt.MimeTypes_APPLICATION_SAMI));
        List<com.peldavo.nplayer.sdk.extensions.Track> tracks = com.peldavo.nplayer.sdk.extensions.PlayerKt.getSubtitleTracks(player);
        assertEquals("English", tracks.get(0).getFormat().label);
        assertEquals("en", tracks.get(0).getFormat().language);
        assertEquals("ko", tracks.get(1).getFormat().language);
        // The ko track has SELECTION_FLAG_DEFAULT, so it is the one selected.
        assertTrue(tracks.get(1).getTracksGroup$NPlayerSDK_release().isSelected());
        // The SubRip cue runs from 0.6 s to 1.4 s, so its text must appear and then the cue list
        // must empty again.
        until(() -> player.getCurrentCues().cues.stream().anyMatch(c -> "\uc548\ub155".contentEquals(c.text)));
        until(() -> player.getCurrentCues().cues.isEmpty());
    }
}

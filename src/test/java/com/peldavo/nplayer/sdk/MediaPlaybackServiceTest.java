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
        service = Robolectric.buildService(MediaPlaybackService.class, started).create().startCommand(0, 1);
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, MediaPlaybackService.class),
                service.get().onBind(new Intent("androidx.media3.session.MediaSessionService")));
        MediaPlayer[] connected = new MediaPlayer[1];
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
        return shadowOf(context).getBroadcastIntents().stream()
                .filter(i -> MediaPlayer.ACTION_PLAYBACK_FINISHED.equals(i.getAction())).toList();
    }

    @Test
    public void playsToTheEndAndBroadcastsTheFinish() {
        player.load(media.wav("/song.wav", Duration.ofSeconds(2)));
        until(() -> player.getEnded());
        player.load(media.wav("/next.wav", Duration.ofSeconds(2)));
        until(() -> !finished().isEmpty());
        Intent finish = finished().get(0);
        assertEquals("Ended", finish.getStringExtra("reason"));
        assertTrue(finish.hasExtra("currentTime"));
        assertEquals(2000, finish.getLongExtra("duration", -1));
        assertNotNull(finish.getStringExtra("uri"));
    }
}

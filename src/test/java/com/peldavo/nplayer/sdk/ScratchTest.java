package com.peldavo.nplayer.sdk;

import static com.peldavo.nplayer.sdk.Media.until;
import android.content.Context;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void twoTracks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Media media = new Media()) {
            MediaPlayer player = MediaPlayerKt.MediaPlayer(context);
            player.setAutoplay(false);
            player.load(media.serve("/two.mkv", TwoTrackAudio.matroska(3)));
            until(() -> PlayerKt.getAudioTracks(player).size() == 2);
            System.out.println("TRACKS " + PlayerKt.getAudioTracks(player) + " sel " + PlayerKt.getAudioTracks(player).get(0).isSelected() + PlayerKt.getAudioTracks(player).get(1).isSelected());
            PlayerKt.selectTrack(player, PlayerKt.getAudioTracks(player).get(1));
            until(() -> PlayerKt.getAudioTracks(player).get(1).isSelected());
            System.out.println("DUR " + player.getDuration_2());
            player.release();
        }
    }
}

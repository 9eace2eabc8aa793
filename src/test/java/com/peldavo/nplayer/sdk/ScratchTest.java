package com.peldavo.nplayer.sdk;

import android.view.View;
import android.view.ViewParent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.MediaItem;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PacedAudioTrack.class, qualifiers = "w640dp-h360dp-land-mdpi")
public class ScratchTest {
    @Test
    public void debug() throws Exception {
        TestMatroska.installVideoDecoder();
        try (Media media = new Media(); PlayerScreen screen = new PlayerScreen(media)) {
            MediaItem drm = com.peldavo.nplayer.sdk.extensions.MediaItemKt.withDrmConfiguration(MediaItem.fromUri(media.wav("/drm.wav", Duration.ofSeconds(20))), "app", "user");
            screen.present(List.of(MediaItem.fromUri(media.serve("/film.mkv", TestMatroska.matroska(30))), drm), 0, MediaPlayerActivityConfiguration.Companion.getDefaultConfiguration());
            System.out.println("ITEM " + screen.player().getCurrentMediaItem().localConfiguration + " / " + screen.player().getCurrentMediaItem().requestMetadata.mediaUri);
            FragmentManager.enableDebugLogging(false);
            screen.tap("button_settings");
            DialogFragment settings = (DialogFragment) ((FragmentActivity) screen.activity).getSupportFragmentManager().findFragmentByTag("SettingsDialog");
            dump(settings.getChildFragmentManager(), "");
            try {
                ((TabLayout) settings.requireView().findViewById(R.id.settings_tab_layout)).getTabAt(1).select();
                PlayerScreen.idle(300);
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
                dump(settings.getChildFragmentManager(), "");
            }
        }
    }

    static void dump(FragmentManager fm, String indent) {
        for (Fragment f : fm.getFragments()) {
            StringBuilder chain = new StringBuilder();
            View v = f.getView();
            if (v != null) for (ViewParent p = v.getParent(); p != null; p = p.getParent()) chain.append(p.getClass().getSimpleName()).append('<');
            System.out.println(indent + f + " state=" + f.getLifecycle().getCurrentState() + " view=" + (v != null) + " chain=" + chain);
            dump(f.getChildFragmentManager(), indent + "  ");
        }
    }
}

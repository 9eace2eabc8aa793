/*
 * Shows the audio settings page for a media player, reached through navigation arguments that
 * carry the player view. requirePlayer resolves the player from those arguments on each call.
 * onCreate adds a player listener and onDestroy removes it, so the two must stay paired.
 * onViewCreated finds the row container and sets the title, and onResume rebuilds a single row for
 * the selected audio track. Tapping that row opens the track selector with the same player view.
 */
package com.peldavo.nplayer.sdk.settings;

import app.settings.AudioMainPlayerListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.Navigation;

import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;
import com.peldavo.nplayer.sdk.extensions.Track;

import androidx.media3.common.Player;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioMainFragment extends SettingsChildFragment  {
    /**
     * Resolved lazily, so the arguments bundle is first read when navArgs.getValue is called, not
     * at construction.
     */
    public final NavArgsLazy<AudioMainFragmentArgs> navArgs = new NavArgsLazy<AudioMainFragmentArgs>(Reflection.getOrCreateKotlinClass(AudioMainFragmentArgs.class), new AudioMainArgumentsProvider(this));
    public LinearLayout trackInfoView;

    public final AudioMainPlayerListener playerListener = new AudioMainPlayerListener(this);



    /**
     * Throws when the player view has no player attached, so callers get either a non-null player
     * or an exception.
     */
    public final Player requirePlayer() {
        AudioMainFragmentArgs args = navArgs.getValue();
        Player player = args.getInfo().getPlayerView().getPlayer();
        if (player == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return player;
    }



    public AudioMainFragment () {
        super();
    }

    public static final void navigateToTrackSelector(AudioMainFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bundle bundle = new Bundle();
        // Passes the same player view on under the key "info", so the selector works on the same
        // player.
        bundle.putSerializable("info", new SettingsArgs(((AudioMainFragmentArgs) fragment.navArgs.getValue()).getInfo().getPlayerView()));
        Navigation.findNavController(fragment.requireView()).navigate(R.id.main_to_audio_track_selector, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments already set, since requirePlayer reads them here. The listener is
        // removed in onDestroy.
        this.requirePlayer().addListener(this.playerListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.media_player_settings_content_audio_main, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requirePlayer().removeListener(this.playerListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume, so a selection changed in the selector shows on return.
        this.updateTrackInfo();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        title = getString(R.string.audio);
        View view2 = view.findViewById(R.id.navigator_to_audio_track_selector);
        if (view2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.trackInfoView = (LinearLayout) view2;
    }

    public final void updateTrackInfo() {
        // With no audio tracks, the container keeps whatever rows it had.
        if (PlayerKt.getAudioTracks(requirePlayer()).isEmpty()) {
            return;
        }
        // Cleared before the search, so a player that has tracks but none selected ends up with an
        // empty container.
        this.trackInfoView.removeAllViews();
        Iterator it = PlayerKt.getAudioTracks(requirePlayer()).iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 means no track is selected; the row then stays empty.
                i = -1;
                break;
            } else if (((Track) it.next()).isSelected()) {
                break;
            } else {
                i++;
            }
        }
        int selectedIndex = i; if (selectedIndex < 0) return;
        final Track activeTrack = PlayerKt.getAudioTracks(requirePlayer()).get(selectedIndex);
        // The title shows a 1-based number, so index 1 becomes track 2.
        View trackView = new TrackView(requireContext(), getResources().getString(R.string.track_number_title, new Object[]{Integer.valueOf(selectedIndex + 1)}), activeTrack.toString(), R.drawable.ic_right_arrow);
        trackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                navigateToTrackSelector(AudioMainFragment.this, it);
            }
        });
        this.trackInfoView.addView(trackView);
    }
}

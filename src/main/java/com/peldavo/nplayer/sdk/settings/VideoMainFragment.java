/*
 * Settings page for the video track. It reads the player view from its "info" argument and shows
 * one row for the selected video track. Tapping that row hands the same player view to the track
 * selector. It listens to the player from onCreate to onDestroy and rebuilds the row on every
 * onResume, so the row is current after the selector navigates back.
 */
package com.peldavo.nplayer.sdk.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.media3.common.Player;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.Navigation;

import app.settings.VideoMainPlayerListener;

import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;
import com.peldavo.nplayer.sdk.extensions.Track;

import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * Settings page that shows the selected video track and opens the video track selector, as the
 * audio page does for audio.
 */
public final class VideoMainFragment extends SettingsChildFragment {
    /**
     * Reads VideoMainFragmentArgs from the fragment's arguments on first use.
     */
    public final NavArgsLazy<VideoMainFragmentArgs> navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VideoMainFragmentArgs.class), this::requireArguments);
    public LinearLayout trackInfoView;
    public final VideoMainPlayerListener playerListener = new VideoMainPlayerListener(this);

    /**
     * Throws IllegalArgumentException when the player view has no player. onCreate and onDestroy
     * both call it, so the view needs its player for the page's whole life.
     */
    public final Player requirePlayer() {
        Player player = navArgs.getValue().getInfo().getPlayerView().getPlayer();
        if (player == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return player;
    }

    public static void navigateToTrackSelector(VideoMainFragment fragment, View view) {
        Bundle bundle = new Bundle();
        // The selector gets a new SettingsArgs wrapping the same player view, under the same
        // "info" key this page reads.
        bundle.putSerializable("info", new SettingsArgs(fragment.navArgs.getValue().getInfo().getPlayerView()));
        Navigation.findNavController(fragment.requireView()).navigate(R.id.main_to_video_track_selector, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requirePlayer().addListener(playerListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.media_player_settings_content_video_main, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance that onCreate added, so the player no longer holds
        // this page through it.
        requirePlayer().removeListener(playerListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onViewCreated, so trackInfoView is already set when updateTrackInfo
        // runs.
        updateTrackInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getString(R.string.video);
        trackInfoView = view.findViewById(R.id.navigator_to_video_track_selector);
    }

    /**
     * Rebuilds the row for the selected video track; no row shows while none is selected.
     */
    public final void updateTrackInfo() {
        List<Track> tracks = PlayerKt.getVideoTracks(requirePlayer());
        // Old rows are cleared first, so a list with no selection leaves the view empty rather
        // than showing a stale track.
        trackInfoView.removeAllViews();
        int selectedIndex = 0;
        // With tracks [A, B, C] and B selected, the loop stops at 1 and the row title gets 2. With
        // no selected track, or an empty list, it reaches tracks.size() and the method returns.
        while (selectedIndex < tracks.size() && !tracks.get(selectedIndex).isSelected()) {
            selectedIndex++;
        }
        if (selectedIndex == tracks.size()) {
            return;
        }
        View trackView = new TrackView(requireContext(), getString(R.string.track_number_title, selectedIndex + 1), tracks.get(selectedIndex).toString(), R.drawable.ic_right_arrow);
        trackView.setOnClickListener(clicked -> navigateToTrackSelector(this, clicked));
        trackInfoView.addView(trackView);
    }
}

/*
 * Rows are rebuilt on every resume from the player view in the "info" argument. When this page was
 * opened from the video main page, navigating up resumes that page, and its onResume then shows
 * the newly selected track.
 */
package com.peldavo.nplayer.sdk.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Player;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.Navigation;

import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;
import com.peldavo.nplayer.sdk.extensions.Track;

import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * Lists every video track with a check mark on the selected one; a tap selects the track and goes
 * back, as the audio selector does.
 */
public final class VideoTrackSelectionFragment extends SettingsChildFragment {
    public final NavArgsLazy<VideoTrackSelectionFragmentArgs> navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VideoTrackSelectionFragmentArgs.class), this::requireArguments);
    public ViewGroup trackListView;

    public final void populateTracks() {
        // Clearing first keeps a second resume from adding every row twice.
        trackListView.removeAllViews();
        List<Track> tracks = PlayerKt.getVideoTracks(navArgs.getValue().getInfo().getPlayerView().getPlayer());
        for (int i = 0; i < tracks.size(); i++) {
            Track track = tracks.get(i);
            // Rows are numbered from 1, so the third track shows 3 in its title.
            View trackView = new TrackView(requireContext(), getString(R.string.track_number_title, i + 1), track.toString(), R.drawable.ic_checked);
            trackView.setSelected(track.isSelected());
            // Each lambda captures its own track, so a tap selects that row's track.
            trackView.setOnClickListener(view -> onTrackClick(this, track, view));
            trackListView.addView(trackView);
        }
    }

    public static void onTrackClick(VideoTrackSelectionFragment fragment, Track track, View view) {
        Player player = fragment.navArgs.getValue().getInfo().getPlayerView().getPlayer();
        // Throws IllegalArgumentException when the view has lost its player, before anything is
        // selected.
        if (player == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        PlayerKt.selectTrack(player, track);
        // Navigation happens only after selectTrack returns.
        Navigation.findNavController(fragment.requireView()).navigateUp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.media_player_settings_content_video_track_selector, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        populateTracks();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getString(R.string.track);
        trackListView = view.findViewById(R.id.settings_content_video_track_selector);
    }
}

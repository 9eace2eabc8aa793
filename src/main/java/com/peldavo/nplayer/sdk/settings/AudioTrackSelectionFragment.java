/*
 * Lists every audio track of the player carried in the navigation arguments and lets the user pick
 * one. populateTracks runs on each resume: it clears the container, builds one numbered row per
 * track, marks the selected ones and wires each row's click. A click selects that track on the
 * player and navigates up, so this page closes after each choice.
 */
package com.peldavo.nplayer.sdk.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.Navigation;

import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;
import com.peldavo.nplayer.sdk.extensions.Track;

import androidx.media3.common.Player;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioTrackSelectionFragment extends SettingsChildFragment {
    public final NavArgsLazy<AudioTrackSelectionFragmentArgs> navArgs = new NavArgsLazy<AudioTrackSelectionFragmentArgs>(Reflection.getOrCreateKotlinClass(AudioTrackSelectionFragmentArgs.class), new AudioTrackSelectionArgumentsProvider(this));
    /**
     * Set in onViewCreated. populateTracks relies on it and runs from onResume, after the view
     * exists.
     */
    public ViewGroup trackListView;

    public final void populateTracks() {
        this.trackListView.removeAllViews();
        AudioTrackSelectionFragmentArgs args = navArgs.getValue();
        Player player = args.getInfo().getPlayerView().getPlayer();
        if (player == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Iterable tracks = PlayerKt.getAudioTracks(player);
        // First pass: one row per track, with a 1-based number. Tracks A and B in order get the
        // titles for 1 and 2.
        ArrayList<Pair<View, Track>> result = new ArrayList<Pair<View, Track>>( CollectionsKt.collectionSizeOrDefault(tracks, 10));
        int i = 0;
        for (Object o : tracks) {
            int trackNumber = i + 1;
            final Track track = (Track) o;
            View trackView = new TrackView(requireContext(), getResources().getString(R.string.track_number_title, new Object[]{trackNumber}), track.toString(), R.drawable.ic_checked);
            Pair<View, Track> pair = new Pair<View, Track>(trackView, track);
            result.add(pair);
            // Advances the counter, so after the loop i equals the number of tracks.
            i = trackNumber;
        }
        // Second pass: each row's selected state follows its track's isSelected at build time.
        for (Pair<View, Track> pair : result) {
            View trackView = pair.getFirst();
            final Track track = pair.getSecond();
            trackView.setSelected(track.isSelected());
            trackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Captures this row's track, so each click selects the track it was built for.
                    onTrackClick(AudioTrackSelectionFragment.this, track, view);
                }
            });
            this.trackListView.addView(trackView);
        }
    }

    public static final void onTrackClick(AudioTrackSelectionFragment fragment, final Track track, View view) {
        Player player = fragment.navArgs.getValue().getInfo().getPlayerView().getPlayer();
        if (player == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Selection happens before navigating up, so the page returned to sees the new track when
        // it resumes.
        PlayerKt.selectTrack(player, track);

        Navigation.findNavController(fragment.requireView()).navigateUp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.media_player_settings_content_audio_track_selector, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume keeps the list in step with the player.
        populateTracks();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        title = getString(R.string.track);
        View view2 = view.findViewById(R.id.settings_content_audio_track_selector);
        if (view2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        trackListView = (ViewGroup) view2;
    }

}

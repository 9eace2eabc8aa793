/*
 * Subtitle settings page with a switch that shows or hides the player view's subtitle view and a
 * list with one row per subtitle track; tapping a row selects or deselects that track on the
 * player. The player view arrives through navigation arguments, which navArgs reads lazily. The
 * player listener is added in onCreate and removed in onDestroy, and the rows are rebuilt on every
 * resume. The views used by populateTrackList and onSubtitleToggle are bound in onViewCreated, so
 * those two must only run once the view exists.
 */
package com.peldavo.nplayer.sdk.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import o0.ColorKt;
import androidx.navigation.NavArgsLazy;

import app.settings.SubtitleMainPlayerListener;

import com.peldavo.nplayer.sdk.MediaPlayerView;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;
import com.peldavo.nplayer.sdk.extensions.Track;

import androidx.media3.common.Player;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class SubtitleMainFragment extends SettingsChildFragment {
    /**
     * Reads SubtitleMainFragmentArgs from the fragment's arguments on first use; with no arguments
     * bundle it throws IllegalStateException.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SubtitleMainFragmentArgs.class),
            () -> {
                Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + this + " has null arguments");
                }
                return arguments;
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.media_player_settings_content_subtitle_main, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here keeps the rows in step with the player's tracks each time the page comes
        // back into view.
        this.populateTrackList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = this.getString(R.string.subtitle);
        View viewd = view.findViewById(R.id.settings_content_subtitle_track_selector);
        if (viewd == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            this.trackListView = (LinearLayout)viewd;
            // INVISIBLE keeps the list's space in the layout.
            this.trackListView.setVisibility(this.isSubtitleVisible() ? View.VISIBLE : View.INVISIBLE);
            View switchd = view.findViewById(R.id.toggle_subtitle);
            if (switchd == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            } else {
                this.subtitleToggleSwitch = (Switch)switchd;
                this.subtitleToggleSwitch.setChecked(this.isSubtitleVisible());
                this.subtitleToggleSwitch.setOnCheckedChangeListener(
                        (buttonView, isChecked) -> onSubtitleToggle(buttonView, isChecked));
                // A state list picks its first matching row. A disabled switch takes the first
                // color whether checked or not, an enabled unchecked one takes the second, and an
                // enabled checked one takes the appearance tint.
                ColorStateList tintList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled},
                                new int[]{-android.R.attr.state_checked},
                                new int[]{android.R.attr.state_checked}},
                        new int[]{-12303292, -7829368, ColorKt.toArgb(MediaPlayerView.Companion.getAppearance().getTintColor_0d7_KjU())});

                this.subtitleToggleSwitch.setThumbTintList(tintList);
                this.subtitleToggleSwitch.setTrackTintList(tintList);
            }
        }
    }

    /**
     * Throws IllegalArgumentException when the player view holds no player; onCreate and onDestroy
     * both call this, so the player must be set for the fragment's whole life.
     */
    public final Player getPlayer() {
        Player player = ((SubtitleMainFragmentArgs)this.navArgs.getValue()).getInfo().getPlayerView().getPlayer();
        if (player == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            return player;
        }
    }

    /**
     * True only when the subtitle view exists and its visibility is View.VISIBLE; INVISIBLE, GONE
     * or a missing view all count as hidden.
     */
    public final boolean isSubtitleVisible() {
        View subtitleView = ((SubtitleMainFragmentArgs)this.navArgs.getValue()).getInfo().getPlayerView().getSubtitleView();
        return subtitleView != null && subtitleView.getVisibility() == 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The removal in onDestroy matches this only if getPlayer returns the same player then.
        getPlayer().addListener(this.playerListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPlayer().removeListener(this.playerListener);
    }

    public final void populateTrackList() {
        // Clearing first stops repeated resumes from stacking duplicate rows.
        this.trackListView.removeAllViews();
        Iterable<Track> subtitleTracks = PlayerKt.getSubtitleTracks(getPlayer());
        ArrayList<Pair<TrackView, Track>> entries = new ArrayList<>();

        int index = 0;
        for (Track track : subtitleTracks) {
            // Rows are numbered from 1: the third track gets the track_number_title string
            // formatted with 3, and its detail line is the track's toString.
            int number = index + 1;
            Context context = this.requireContext();
            String title = this.getResources().getString(R.string.track_number_title, number);
            String detail = track.toString();
            TrackView trackView = new TrackView(context, title, detail, R.drawable.ic_checked);
            entries.add(new Pair<>(trackView, track));
            index = number;
        }

        // A second pass binds selection and clicks; each click lambda captures its own Track, so a
        // tap acts on that row's track.
        for (Pair<TrackView, Track> entry : entries) {
            TrackView trackView = entry.getFirst();
            Track track = entry.getSecond();
            trackView.setSelected(track.isSelected());
            trackView.setOnClickListener(v -> onTrackClick(track));
            this.trackListView.addView(trackView);
        }

        // With no subtitle tracks the switch is disabled, and the tint list then gives it the
        // disabled color.
        this.subtitleToggleSwitch.setEnabled(!entries.isEmpty());
    }

    /**
     * Static form that forwards to the instance handler; its view argument is not used.
     */
    public static void onTrackClick(Track track, SubtitleMainFragment fragment, View view) {
        fragment.onTrackClick(track);
    }

    /**
     * Toggles the track on the player: a selected track is deselected and any other track is
     * selected.
     */
    private void onTrackClick(Track track) {
        boolean selected = track.isSelected();
        Player player = this.getPlayer();
        if (selected) {
            PlayerKt.deselectTrack(player, track);
        } else {
            PlayerKt.selectTrack(player, track);
        }
    }

    private void onSubtitleToggle(CompoundButton buttonView, boolean isChecked) {
        // The new state is the opposite of the subtitle view's actual visibility, not isChecked.
        // Afterwards the switch and the list are both reset from that visibility, so when the
        // player view has no subtitle view the switch falls back to unchecked and the list is
        // hidden.
        boolean show = !this.isSubtitleVisible();
        View subView = ((SubtitleMainFragmentArgs)this.navArgs.getValue()).getInfo().getPlayerView().getSubtitleView();
        if (subView != null) {
            subView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }

        this.subtitleToggleSwitch.setChecked(this.isSubtitleVisible());
        this.trackListView.setVisibility(this.isSubtitleVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    public LinearLayout trackListView;
    public Switch subtitleToggleSwitch;
    public final SubtitleMainPlayerListener playerListener = new SubtitleMainPlayerListener(this);
}

/*
 * Builds the player's settings dialog, with one tab for each kind of content the current media
 * holds. The constructor makes one SettingsFragment per settings navigation graph, all sharing the
 * same SettingsArgs. onViewCreated asks the player about video, audio and subtitles and appends a
 * tab for each kind present, in that order. It does this before setting the ViewPager2 adapter,
 * because the adapter and configureTab both read the tabs list. The player view must hold a player
 * by the time the view is created.
 */
package com.peldavo.nplayer.sdk.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import o0.ColorKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.settings.SettingsItemHandler;
import app.settings.SettingsTab;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peldavo.nplayer.sdk.MediaPlayerView;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;

import androidx.media3.common.Player;

import java.util.ArrayList;

public final class SettingsDialogFragment extends DialogFragment {

    public final SettingsArgs settingsArgs;
    /**
     * Tab descriptors in display order; an index here is both the pager page and the tab position,
     * read by ViewPagerAdapter and configureTab.
     */
    public final ArrayList<SettingsTab> tabs;
    public TextView titleView;
    public ImageView backButton;

    public SettingsDialogFragment(SettingsArgs settingsArgs) {
        super();

        this.settingsArgs = settingsArgs;
        this.videoFragment = new SettingsFragment(R.navigation.video_settings, settingsArgs);
        this.audioFragment = new SettingsFragment(R.navigation.audio_settings, settingsArgs);
        this.subtitleFragment = new SettingsFragment(R.navigation.subtitle_settings, settingsArgs);
        this.tabs = new ArrayList<>();
        // Built once with this dialog and attached to the tab layout in onViewCreated.
        this.tabSelectedListener = new SettingsItemHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.media_player_settings_dialog_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Replaces the window's own background with a transparent one, so only the inflated layout
        // draws the dialog's backdrop.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing FLAG_DIM_BEHIND leaves the content behind the dialog undimmed.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        // The player is read again for each check, and each read throws IllegalStateException when
        // the player view has no player. A tab is added only when its check is true, so a video
        // with sound and no subtitles gives two tabs, video at 0 and audio at 1.
        Player videoPlayer = settingsArgs.getPlayerView().getPlayer();
        if (videoPlayer == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (PlayerKt.getHasVideo(videoPlayer)) {
            this.tabs.add(new SettingsTab(this.videoFragment, R.drawable.ic_settings_video, R.string.video));
        }

        Player audioPlayer = settingsArgs.getPlayerView().getPlayer();
        if (audioPlayer == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (PlayerKt.getHasAudio(audioPlayer)) {
            this.tabs.add(new SettingsTab(this.audioFragment, R.drawable.ic_settings_audio, R.string.audio));
        }

        Player subtitlePlayer = settingsArgs.getPlayerView().getPlayer();
        if (subtitlePlayer == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (PlayerKt.getHasSubtitle(subtitlePlayer)) {
            this.tabs.add(new SettingsTab(this.subtitleFragment, R.drawable.ic_settings_subtitle, R.string.subtitle));
        }

        // Each required header and pager view must exist in the inflated layout; a missing id
        // throws IllegalArgumentException before the pager or tabs are wired.
        View titleFound = view.findViewById(R.id.settings_title);
        if (titleFound == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        titleView = (TextView) titleFound;

        View backFound = view.findViewById(R.id.settings_back_button);
        if (backFound == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        backButton = (ImageView) backFound;

        View pagerFound = view.findViewById(R.id.settings_view_pager);
        if (pagerFound == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.contentView = (ViewPager2) pagerFound;
        // The adapter is set after the tabs are collected, so its item count matches them. The
        // offscreen limit below is kept at 1 or more because ViewPager2 rejects smaller values
        // other than its default marker: three tabs give a limit of 2, and one or zero tabs give
        // 1.
        this.contentView.setAdapter(new ViewPagerAdapter(this));
        // Every page stays laid out in the pager: a page finds the header's title and back button
        // among its ancestors when it resumes, which a page that the pager holds detached can't.
        this.contentView.setOffscreenPageLimit(Math.max(1, this.tabs.size() - 1));

        View tabLayoutFound = view.findViewById(R.id.settings_tab_layout);
        if (tabLayoutFound == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.tabLayout = (TabLayout) tabLayoutFound;
        this.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);

        // Auto-refresh on adapter changes, tab clicks switch pages without smooth scrolling
        TabLayoutMediator mediator = new TabLayoutMediator(this.tabLayout, this.contentView, true, false,
                (tab, position) -> configureTab(this, tab, position));
        // attach() builds one tab per adapter item, calling configureTab for each position, and
        // keeps the selected tab and the current page in step.
        mediator.attach();

        MediaPlayerView.Companion companion = MediaPlayerView.Companion;
        // The selected-tab indicator and the selected tab's text take the appearance tint;
        // unselected text and every tab icon, in any state, use one fixed color.
        this.tabLayout.setSelectedTabIndicatorColor(ColorKt.toArgb(companion.getAppearance().getTintColor_0d7_KjU()));
        this.tabLayout.setTabIconTint(ColorStateList.valueOf(-7829368));
        this.tabLayout.setTabTextColors(-7829368, ColorKt.toArgb(companion.getAppearance().getTintColor_0d7_KjU()));
    }

    /**
     * Shows the dialog under the tag SettingsDialog, by which the FragmentManager can look it up
     * later.
     */
    public final void show(FragmentManager manager) {
        this.show(manager, "SettingsDialog");
    }

    public final class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the SettingsFragment instance the constructor built for that tab rather than
            // a new one, so each page keeps the SettingsArgs it was given.
            return SettingsDialogFragment.this.tabs.get(position).contentView;
        }

        @Override
        public int getItemCount() {
            return SettingsDialogFragment.this.tabs.size();
        }
    }

    /**
     * Labels one tab from the tabs entry at the same position. The icon is loaded from its icon
     * resource with the context's theme, or with no theme when the fragment has no context, and
     * the text comes from its string resource.
     */
    public static final void configureTab(SettingsDialogFragment fragment, TabLayout.Tab tab, int position) {
        Resources resources = fragment.getResources();
        int iconResId = fragment.tabs.get(position).iconResId;
        Context context = fragment.getContext();
        tab.setIcon(resources.getDrawable(iconResId, context != null ? context.getTheme() : null));
        String contents = fragment.getString(fragment.tabs.get(position).textResId);
        tab.setText(contents);
    }

    /**
     * Gives the appearance tint as an ARGB int, the same value used for the tab indicator.
     */
    public static final int getTintColor(SettingsDialogFragment fragment) {
        return ColorKt.toArgb(MediaPlayerView.Companion.getAppearance().getTintColor_0d7_KjU());
    }

    public final SettingsFragment videoFragment;
    public final SettingsFragment audioFragment;
    public final SettingsFragment subtitleFragment;
    public final SettingsItemHandler tabSelectedListener;

    /**
     * Set in onViewCreated; null until the view has been created.
     */
    public TabLayout tabLayout;
    public ViewPager2 contentView;
}

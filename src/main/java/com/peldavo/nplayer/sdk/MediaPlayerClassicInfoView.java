/*
 * Shows short-lived overlay panels that give feedback during player gestures: volume, brightness,
 * playback rate, zoom and seek navigation. The constructor inflates one layout into this view and
 * looks up each panel with its text or icon. Each value callback cancels that panel's pending hide
 * task, writes the new value, shows only that panel, and posts the hide task again for one second
 * later. A panel therefore stays up until a second after its last change. Seek feedback instead
 * stays visible from each continue callback until onEndSeekGesture, and is measured against the
 * position captured in onBeginSeekGesture.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;
import androidx.media3.common.util.Util;

import java.time.Duration;

import java.util.Formatter;
import java.util.Iterator;
import java.util.Locale;

public final class MediaPlayerClassicInfoView extends MediaPlayerInfoView {
    public final FrameLayout infoContainer;
    public final View volumeContainer;
    public final TextView volumeText;
    public final View brightnessContainer;
    public final TextView brightnessText;
    public final View scaleContainer;
    public final TextView scaleText;
    public final View playbackRateContainer;
    public final TextView playbackRateText;
    public final View navigationContainer;
    public final ImageView navigationIcon;
    public final TextView navigationDistanceText;
    public final TextView navigationPositionText;

    /**
     * Each hide task is one lambda object kept in a field, so removeCallbacks can cancel the same
     * instance that postDelayed queued; a fresh lambda per call would never match.
     */
    public final Runnable hideVolumeInfoRunnable;
    public final Runnable hideBrightnessInfoRunnable;
    public final Runnable hidePlaybackRateInfoRunnable;
    public final Runnable hideScaleInfoRunnable;

    /**
     * Util.getStringForTime clears and refills this shared builder on every call, so the two time
     * strings in onContinueSeekGesture reuse one buffer. Digits follow the locale that was the
     * default when the view was built.
     */
    public final StringBuilder formatBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    /**
     * Baseline for the seek distance. It stays zero until onBeginSeekGesture runs, so a continue
     * callback without a begin measures from the start of the media.
     */
    public Duration seekStartPosition = Duration.ZERO;

    public MediaPlayerClassicInfoView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching the inflated layout to this view makes its panels children here, which is what
        // lets the findViewById calls below find them.
        inflater.inflate(R.layout.media_player_info_view, this, true);

        // Each lookup throws IllegalArgumentException when its id is absent, so a layout missing
        // any panel fails at construction rather than on first use. Each cast throws
        // ClassCastException if the view found is of another type.
        View infoContainerView = findViewById(R.id.media_player_info_view);
        if (infoContainerView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        infoContainer = (FrameLayout) infoContainerView;
        View playbackRateContainerView = findViewById(R.id.playbackrate_info_container);
        if (playbackRateContainerView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        playbackRateContainer = playbackRateContainerView;
        View playbackRateTextView = findViewById(R.id.playbackrate_info);
        if (playbackRateTextView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        playbackRateText = (TextView) playbackRateTextView;
        View navigationContainerView = findViewById(R.id.navigation_info_container);
        if (navigationContainerView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        navigationContainer = navigationContainerView;
        View navigationIconView = findViewById(R.id.navigation_info_icon);
        if (navigationIconView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        navigationIcon = (ImageView) navigationIconView;
        View navigationDistanceView = findViewById(R.id.navigation_info_distance);
        if (navigationDistanceView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        navigationDistanceText = (TextView) navigationDistanceView;
        View navigationPositionView = findViewById(R.id.navigation_info_position);
        if (navigationPositionView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        navigationPositionText = (TextView) navigationPositionView;
        View volumeContainerView = findViewById(R.id.volume_info_container);
        if (volumeContainerView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        volumeContainer = volumeContainerView;
        View volumeTextView = findViewById(R.id.center_volume_info);
        if (volumeTextView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        volumeText = (TextView) volumeTextView;
        View brightnessContainerView = findViewById(R.id.brightness_info_container);
        if (brightnessContainerView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        brightnessContainer = brightnessContainerView;
        View brightnessTextView = findViewById(R.id.brightness_info);
        if (brightnessTextView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        brightnessText = (TextView) brightnessTextView;
        View scaleContainerView = findViewById(R.id.scale_info_container);
        if (scaleContainerView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        scaleContainer = scaleContainerView;
        View scaleTextView = findViewById(R.id.scale_info);
        if (scaleTextView == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        scaleText = (TextView) scaleTextView;

        // INVISIBLE keeps each panel's layout space, so showing and hiding a panel does not move
        // the others.
        hideVolumeInfoRunnable = () -> volumeContainer.setVisibility(INVISIBLE);
        hideBrightnessInfoRunnable = () -> brightnessContainer.setVisibility(INVISIBLE);
        hidePlaybackRateInfoRunnable = () -> playbackRateContainer.setVisibility(INVISIBLE);
        hideScaleInfoRunnable = () -> scaleContainer.setVisibility(INVISIBLE);
    }

    // Hides every info panel of the container except the given one, which is shown.
    public final void showOnlyInfo(View view) {
        // Walks only the direct children of infoContainer. View equality is identity, so if the
        // given view is not a direct child, every child is hidden and the view is still made
        // visible.
        Iterator<View> children = ViewGroupKt.iterator(infoContainer);
        while (children.hasNext()) {
            View v = children.next();
            if (v.equals(view)) {
                continue;
            }
            v.setVisibility(INVISIBLE);
        }
        view.setVisibility(VISIBLE);
    }

    @Override
    public void onBeginSeekGesture() {
        // Records the player's current position in milliseconds as the start point for the
        // distance shown while the gesture continues.
        seekStartPosition = Duration.ofMillis(getMediaPlayer().getCurrentPosition());
    }

    @Override
    public void onContinueSeekGesture(Duration position) {
        showOnlyInfo(navigationContainer);
        // Example: start 90_000 ms, position 75_000 ms gives diff -15_000, so the left arrow shows
        // with distance "00:15" and position "(01:15)". A zero diff shows the right arrow.
        long diff = position.minus(seekStartPosition).toMillis();
        long seekPos = position.toMillis();
        int resourceId = diff < 0 ? R.drawable.ic_double_arrow_left : R.drawable.ic_double_arrow_right;
        navigationIcon.setImageResource(resourceId);
        navigationDistanceText.setText(Util.getStringForTime(formatBuilder, formatter, Math.abs(diff)));
        navigationPositionText.setText("(" + Util.getStringForTime(formatBuilder, formatter, seekPos) + ")");
    }

    @Override
    public void onEndSeekGesture() {
        navigationContainer.setVisibility(INVISIBLE);
    }

    @Override
    public void onBrightnessChange(float brightness) {
        removeCallbacks(hideBrightnessInfoRunnable);
        // The cast truncates, so 0.456 shows "45%".
        brightnessText.setText((int) (brightness * 100) + "%");
        showOnlyInfo(brightnessContainer);
        postDelayed(hideBrightnessInfoRunnable, 1000L);
    }

    @Override
    public void onRateChange(float rate) {
        removeCallbacks(hidePlaybackRateInfoRunnable);
        // Rounds to one decimal in the default locale, so 0.75 shows "0.8x", and some locales show
        // a comma instead of a point.
        playbackRateText.setText(String.format("%.1fx", rate));
        showOnlyInfo(playbackRateContainer);
        postDelayed(hidePlaybackRateInfoRunnable, 1000L);
    }

    @Override
    public void onVideoZoomChange(float zoom) {
        removeCallbacks(hideScaleInfoRunnable);
        // Example: 1.25 becomes "125%"; the doubled percent sign prints one literal percent sign.
        scaleText.setText(String.format("%.0f%%", zoom * 100));
        showOnlyInfo(scaleContainer);
        postDelayed(hideScaleInfoRunnable, 1000L);
    }

    @Override
    public void onVolumeChange(float volume) {
        removeCallbacks(hideVolumeInfoRunnable);
        // Truncates like brightness, so 0.456 shows "45%".
        volumeText.setText((int) (volume * 100) + "%");
        showOnlyInfo(volumeContainer);
        postDelayed(hideVolumeInfoRunnable, 1000L);
    }

    // The hide tasks in the static form that ClassicInfoViewRunnable calls.
    public static void hideVolumeInfo(MediaPlayerClassicInfoView view) {
        // Hides the panel at once on the calling thread; a hide task already posted for later
        // stays queued and only sets the same visibility again.
        view.hideVolumeInfoRunnable.run();
    }

    public static void hideBrightnessInfo(MediaPlayerClassicInfoView view) {
        view.hideBrightnessInfoRunnable.run();
    }

    public static void hidePlaybackRateInfo(MediaPlayerClassicInfoView view) {
        view.hidePlaybackRateInfoRunnable.run();
    }

    public static void hideScaleInfo(MediaPlayerClassicInfoView view) {
        view.hideScaleInfoRunnable.run();
    }
}

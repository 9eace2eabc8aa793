/*
 * Shows a single-line text watermark over a player and switches it between hidden and visible on
 * timers. setPlayer moves the Player listener to the new player and loads settings from it, and
 * the listener loads them again whenever a first frame is rendered. Applying settings styles the
 * text and calls restartCycle; scheduleShow hides the text and posts a task after the interval,
 * and showAndScheduleHide places and shows the text and posts one after the duration. Each keeps
 * its task in pendingTask so a restart or clearing can cancel it.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.extensions.PlayerKt;

import androidx.media3.common.Player;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkView extends FrameLayout {
    public final TextView textView;
    public WatermarkSettings settings;
    public Player player;
    /**
     * Only the task stored here is ever removed; the mode-0 task posted by updateTextSize is not
     * stored, so it is not cancelled with the cycle.
     */
    public Runnable pendingTask;
    public final ComponentListener listener;
    public static final int $stable = 8;

    public static final class ComponentListener implements Player.Listener {
        /**
         * Held weakly so registering with the player does not keep the view alive; once the view
         * is collected, callbacks do nothing.
         */
        public final WeakReference<WatermarkView> watermarkRef;
        public static final int $stable = 8;

        public ComponentListener(WatermarkView watermarkView) {
            this.watermarkRef = new WeakReference<>(watermarkView);
        }

        @Override
        public void onRenderedFirstFrame() {
            WatermarkView watermarkView = this.watermarkRef.get();
            if (watermarkView != null) {
                try {
                    Player player = watermarkView.getPlayer();
                    // A null player passes null settings, which hides the watermark.
                    watermarkView.setWatermarkSettings(player != null ? PlayerKt.getCurrentWatermarkSettings(player) : null);
                } catch (Exception e) {
                    // Settings that cannot be read leave the watermark as it is.
                }
            }
        }
    }

    public final void updateLayoutParams() {
        WatermarkSettings watermarkSettings = this.settings;
        if (watermarkSettings == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (WatermarkViewKt.isRandom(watermarkSettings.getPosition())) {
            // Random positions take a fraction of this view's size, then clamp so the text's right
            // and bottom edges stay inside: a 1000 px wide view, 200 px text and x 0.9 give 900,
            // clamped to 800.
            int width = (int) (WatermarkViewKt.getRandomX(watermarkSettings.getPosition()) * getWidth());
            int height = (int) (WatermarkViewKt.getRandomY(watermarkSettings.getPosition()) * getHeight());
            int width2 = getWidth() - this.textView.getWidth();
            if (width > width2) {
                width = width2;
            }
            int height2 = getHeight() - this.textView.getHeight();
            if (height > height2) {
                height = height2;
            }
            layoutParams.setMargins(width, height, 0, 0);
        } else {
            // Fixed positions use gravity and keep zero margins.
            layoutParams.gravity = WatermarkViewKt.getTextGravity(watermarkSettings.getPosition());
        }
        this.textView.setLayoutParams(layoutParams);
    }

    public final Player getPlayer() {
        return this.player;
    }

    public final void setPlayer(Player player) {
        // Setting the same player again returns early, so the listener is not added a second time.
        if (Intrinsics.areEqual(this.player, player)) {
            return;
        }
        Player previousPlayer = this.player;
        if (previousPlayer != null) {
            previousPlayer.removeListener(this.listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(this.listener);
        }
        // Runs for a null player too, which clears the settings and hides the text.
        try {
            Player currentPlayer = this.player;
            setWatermarkSettings(currentPlayer != null ? PlayerKt.getCurrentWatermarkSettings(currentPlayer) : null);
        } catch (Exception e) {
            // Settings that cannot be read leave the watermark as it is.
        }
    }

    public WatermarkView(Context context) {
        super(context);
        TextView textView = new TextView(context);
        // Starts hidden; in this class only showAndScheduleHide makes it visible.
        textView.setVisibility(INVISIBLE);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.textView = textView;
        this.listener = new ComponentListener(this);
        addView(textView);
    }

    private final void setWatermarkSettings(WatermarkSettings value) {
        // The colour is parsed first, so one that cannot be parsed throws before anything changes.
        int textColor = value != null ? Color.parseColor(value.getTextColor()) : 0;
        this.settings = value;
        if (value != null) {
            // textSize is a fraction of this view's height: 0.05 on a 600 px view gives 30 px.
            // Before layout the height is 0, so the size stays 0 until onSizeChanged calls
            // updateTextSize.
            double height = value.getTextSize() * getHeight();
            TextView textView = this.textView;
            textView.setText(value.getText());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) height);
            textView.setTextColor(textColor);
            textView.setShadowLayer(2.0f, 2.0f, 2.0f, -16777216);
            textView.setAlpha((float) value.getTextOpacity());
            textView.setLines(1);
            restartCycle();
            return;
        }
        // Clearing cancels only pendingTask and hides the text; with settings now null, later
        // scheduleShow, showAndScheduleHide and updateTextSize calls return without acting.
        removeCallbacks(this.pendingTask);
        this.textView.setVisibility(INVISIBLE);
    }

    public final void scheduleShow() {
        WatermarkSettings watermarkSettings = this.settings;
        if (watermarkSettings == null) {
            return;
        }
        this.textView.setVisibility(INVISIBLE);
        WatermarkRunnable watermarkRunnable = new WatermarkRunnable(this, 2);
        this.pendingTask = watermarkRunnable;
        postDelayed(watermarkRunnable, watermarkSettings.getInterval().toMillis());
    }

    public final void showAndScheduleHide() {
        // Placed before the null check and run on each showing, so a random position is drawn
        // afresh every time the text appears.
        updateLayoutParams();
        WatermarkSettings watermarkSettings = this.settings;
        if (watermarkSettings == null) {
            return;
        }
        this.textView.setVisibility(VISIBLE);
        WatermarkRunnable watermarkRunnable = new WatermarkRunnable(this, 1);
        this.pendingTask = watermarkRunnable;
        postDelayed(watermarkRunnable, watermarkSettings.getDuration().toMillis());
    }

    public final void restartCycle() {
        // Cancelling first keeps a single cycle task pending from here even if restartCycle runs
        // repeatedly; post starts the cycle on a later message rather than inside the caller.
        removeCallbacks(this.pendingTask);
        this.pendingTask = new WatermarkRunnable(this, 2);
        post(this.pendingTask);
    }

    public final void updateTextSize() {
        WatermarkSettings watermarkSettings = this.settings;
        if (watermarkSettings == null) {
            return;
        }
        double height = watermarkSettings.getTextSize() * getHeight();
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) height);
        post(new WatermarkRunnable(this, 0));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTextSize();
    }
}

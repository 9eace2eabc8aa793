/*
 * A DefaultTimeBar that shades the parts of the bar outside a repeat range. setDuration keeps the
 * duration and setRepeatRange stores the range and redraws; onDraw then fills the regions before
 * the start and after the end with paint. setColor derives the played, unplayed, buffered and
 * shading colours from one tint, read from the MediaPlayerView appearance when the bar is built.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.media3.ui.DefaultTimeBar;

import o0.ColorKt;
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeBar extends DefaultTimeBar {
    public final Paint paint;
    public MediaPlayer.RepeatRange repeatRange;
    public Long duration;
    public static final int $stable = 8;

    public TimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        hideScrubber(true);
        setColor_8_81llA$NPlayerSDK_release(getTintColor());
    }

    public /* synthetic */ TimeBar(Context context, AttributeSet attrs, int i, DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks attrs as omitted, in which case null is passed.
        this(context, (i & 2) != 0 ? null : attrs);
    }

    private long getTintColor() {
        return MediaPlayerView.Companion.getAppearance().getTintColor_0d7_KjU();
    }

    public final MediaPlayer.RepeatRange getRepeatRange$NPlayerSDK_release() {
        return this.repeatRange;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.repeatRange == null || this.duration == null) {
            return;
        }
        long i = this.duration.longValue();
        // A duration of zero, as before the media has loaded, has no fractions to shade.
        if (i <= 0) {
            return;
        }
        long start = this.repeatRange.getStart().toMillis();
        if (start > 0) {
            // Multiplying before dividing, in long arithmetic, keeps precision: a 1000 px bar,
            // duration 60000 ms and start 15000 ms shade x 0 to 250.
            int width = (int) (canvas.getWidth() * start / i);
            canvas.drawRect(new Rect(0, 0, width, canvas.getHeight()), this.paint);
        }
        long end = this.repeatRange.getEnd().toMillis();
        if (end < i) {
            // The tail is (duration - end) / duration of the width, measured back from the right
            // edge: end 45000 of 60000 on 1000 px shades x 750 to 1000.
            int width = (int) (canvas.getWidth() * ((i - end)) / i);
            canvas.drawRect(new Rect(canvas.getWidth() - width, 0, canvas.getWidth(), canvas.getHeight()), this.paint);
        }
    }

    public final void setColor_8_81llA$NPlayerSDK_release(long color) {
        setPlayedColor(ColorKt.toArgb(color));
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(ColorKt.toArgb(color), hsl);
        // Only lightness is scaled, keeping hue and saturation: lightness 0.8 gives 0.32 unplayed,
        // 0.4 buffered and 0.24 for the shading paint.
        hsl[2] *= 0.4f;
        setUnplayedColor(ColorUtils.HSLToColor(hsl));
        float[] hsl2 = new float[3];
        ColorUtils.colorToHSL(ColorKt.toArgb(color), hsl2);
        hsl2[2] *= 0.5f;
        setBufferedColor(ColorUtils.HSLToColor(hsl2));
        Paint paint = this.paint;
        float[] hsl3 = new float[3];
        ColorUtils.colorToHSL(ColorKt.toArgb(color), hsl3);
        hsl3[2] *= 0.3f;
        paint.setColor(ColorUtils.HSLToColor(hsl3));
    }

    @Override
    public void setDuration(long durationMs) {
        super.setDuration(durationMs);
        this.duration = durationMs;
    }

    public final void setRepeatRange(MediaPlayer.RepeatRange value) {
        this.repeatRange = value;
        invalidate();
    }
}

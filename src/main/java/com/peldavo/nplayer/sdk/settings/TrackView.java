/*
 * A row for a track list: the title and detail lines are stacked on the left, and a tinted icon on
 * the right shows only while the row is selected. The view holds one horizontal row with 8dp
 * padding. The text column has zero width and weight 1, so it takes all the width left beside the
 * fixed 20dp icon.
 */
package com.peldavo.nplayer.sdk.settings;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o0.ColorKt;
import androidx.core.content.ContextCompat;

import com.peldavo.nplayer.sdk.MediaPlayerView;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.sdk.extensions.DpKt;

public final class TrackView extends LinearLayout {
    public final ImageView iconView;

    public TrackView(Context context, String text, String detailText, int iconResId) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        content.setLayoutParams(params);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setPadding(DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8));
        this.addView(content);
        LinearLayout textContainer = new LinearLayout(context);
        // -2 is LayoutParams.WRAP_CONTENT, so the column's height follows its two text lines.
        params = new LayoutParams(0, -2, 1.0F);
        textContainer.setLayoutParams(params);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        content.addView(textContainer);
        TextView textHolder = new TextView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textHolder.setLayoutParams(params);
        textHolder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        textHolder.setTextColor(ContextCompat.getColor(context, R.color.settings_content));
        textHolder.setText(text);
        textContainer.addView(textHolder);
        TextView detailTextHolder = new TextView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        detailTextHolder.setLayoutParams(params);
        detailTextHolder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        detailTextHolder.setTextColor(ContextCompat.getColor(context, R.color.settings_content));
        detailTextHolder.setText(detailText);
        textContainer.addView(detailTextHolder);
        ImageView iconHolder = new ImageView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(DpKt.toPx(20), LinearLayout.LayoutParams.WRAP_CONTENT);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        iconHolder.setLayoutParams(iconParams);
        iconHolder.setImageResource(iconResId);
        // The tint is read once here, so a later change of appearance tint does not recolor
        // existing rows.
        iconHolder.setColorFilter(this.getTintColor());
        this.iconView = iconHolder;
        content.addView(this.iconView);
    }

    private final int getTintColor() {
        return ColorKt.toArgb(MediaPlayerView.Companion.getAppearance().getTintColor_0d7_KjU());
    }

    @Override
    public void setSelected(boolean selected) {
        // INVISIBLE rather than GONE keeps the 20dp icon slot, so the text column's width stays
        // the same when selection flips. Until this is first called, the icon is visible.
        this.iconView.setVisibility(selected ? VISIBLE : INVISIBLE);
        super.setSelected(selected);
    }
}

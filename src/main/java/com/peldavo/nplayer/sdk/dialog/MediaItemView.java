/*
 * Builds one playlist row: a title that fills the remaining width, then an 18dp check icon on the
 * right that setPlaying shows or hides.
 */
package com.peldavo.nplayer.sdk.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.ResourceIds;
import com.peldavo.nplayer.sdk.extensions.DpKt;

import x6.Intrinsics;

public final class MediaItemView extends LinearLayout {
    public final ImageView checkIcon;

    public MediaItemView(Context context, String title) {
        super(context);
        Intrinsics.f(context, "context");
        Intrinsics.f(title, "title");
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8));
        TextView titleTextView = new TextView(context);
        // Zero width plus weight 1 gives the title all the space left after the fixed-size icon.
        titleTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        titleTextView.setText(title);
        addView(titleTextView);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DpKt.toPx(18), DpKt.toPx(18)));
        setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        imageView.setImageResource(ResourceIds.drawable.ic_checked);
        this.checkIcon = imageView;
        addView(imageView);
    }

    public final void setPlaying(boolean z) {
        // INVISIBLE rather than GONE keeps the icon's 18dp slot, so titles have the same width
        // whether or not the row is the playing one.
        this.checkIcon.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }
}

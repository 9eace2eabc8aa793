/*
 * Factory function that, given a Context, builds a FrameLayout filling its parent and puts the
 * shared MediaPlayerView in it, centred; MediaPlayerViewContent passes it in to host that view in
 * Compose.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import w6.c_2;
import x6.k_2;

public final class MediaPlayerViewFactory extends k_2 implements c_2 {
    public final MediaPlayerView view;

    public MediaPlayerViewFactory(MediaPlayerView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(final Object context) {
        return invoke((Context) context);
    }

    public FrameLayout invoke(final Context context) {
        FrameLayout container = new FrameLayout(context);
        container.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                )
        );
        // ViewGroup.addView throws IllegalStateException if the view already has a parent, so the
        // view must be detached before this runs again.
        container.addView(view);
        return container;
    }
}

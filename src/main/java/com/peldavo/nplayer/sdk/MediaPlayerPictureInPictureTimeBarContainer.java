/*
 * Picture-in-picture strip that inflates a layout holding a time bar, looks that bar up, sets its
 * color and disables it. A MediaPlayerControlUiState is built from the context, given an adapter
 * that wraps this container as its listener, and then bound to the player. Window attach and
 * detach are forwarded to that state, so its lifecycle follows the view's.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import graphics.ColorKt;
import androidx.media3.common.Player;

public final class MediaPlayerPictureInPictureTimeBarContainer extends LinearLayout {
    public static final int $stable = 8;
    public final TimeBar timeBar;
    public final MediaPlayerControlUiState uiState;

    public MediaPlayerPictureInPictureTimeBarContainer(Context context, Player player) {
        super(context);
        this.uiState = new MediaPlayerControlUiState(context);

        PictureInPictureTimeBarAdapter eventListener = new PictureInPictureTimeBarAdapter(this);

        // With attachToRoot set to true, the layout's children are added to this container, which
        // is what lets the findViewById below find the bar.
        LayoutInflater.from(context).inflate(ResourceIds.layout.media_player_picture_in_picture_time_bar_container, this, true);
        View findViewById = findViewById(ResourceIds.id.controls_progress);
        if (findViewById == null) {
            // A layout without controls_progress fails construction here, instead of leaving a
            // null time bar to fail later.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        TimeBar timeBar = (TimeBar) findViewById;
        this.timeBar = timeBar;
        timeBar.setColor_8_81llA$NPlayerSDK_release(ColorKt.Color(4294967295L));
        timeBar.setEnabled(false);
        this.uiState.addListener(eventListener);
        this.uiState.setPlayer(player);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.uiState.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.uiState.onDetachedFromWindow();
    }
}

/*
 * Control view shown while the screen is locked. It inflates a layout with an unlock button and a
 * disabled progress bar. A LockScreenListener handles the button's clicks and also listens to a
 * MediaPlayerControlUiState. The UI state receives the player in onCreate and follows the view's
 * attachment to the window. Each layout pass that reports a change copies the player's repeat
 * range onto the progress bar.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaPlayerLockScreenView extends MediaPlayerControlView {
    public static final int $stable = 8;
    public final MediaPlayerControlUiState uiState;
    public final ImageView unlockButton;
    public final TimeBar progressBar;

    /**
     * Each required view that is missing from the layout throws IllegalArgumentException. The
     * nesting makes construction fail at the first missing view, before the listener is added to
     * the UI state.
     */
    public MediaPlayerLockScreenView(Context context) {
        super(context);
        MediaPlayerControlUiState mediaPlayerControlUiState = new MediaPlayerControlUiState(context);
        this.uiState = mediaPlayerControlUiState;
        LockScreenListener lockScreenListener = new LockScreenListener(this);
        LayoutInflater.from(context).inflate(ResourceIds.layout.lock_screen_view, this, true);
        View findViewById = findViewById(ResourceIds.id.lock_screen);
        if (findViewById != null) {
            FrameLayout frameLayout = (FrameLayout) findViewById;
            View findViewById2 = findViewById(ResourceIds.id.button_unlock);
            if (findViewById2 != null) {
                ImageView imageView = (ImageView) findViewById2;
                this.unlockButton = imageView;
                imageView.setOnClickListener(lockScreenListener);
                View findViewById3 = findViewById(ResourceIds.id.controls_progress);
                if (findViewById3 != null) {
                    TimeBar timeBar = (TimeBar) findViewById3;
                    this.progressBar = timeBar;
                    timeBar.setEnabled(false);
                    mediaPlayerControlUiState.addListener(lockScreenListener);
                    return;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public void onCreate() {
        // getMediaPlayer throws if no player has been set, so setPlayer must run before onCreate.
        this.uiState.setPlayer(getMediaPlayer());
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

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Only passes where the size or position changed, which is the first onLayout argument,
        // refresh the repeat range.
        if (z) {
            this.progressBar.setRepeatRange(getMediaPlayer().getRepeatRange());
        }
    }
}

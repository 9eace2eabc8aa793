/*
 * Runs one of four MediaPlayerClassicInfoView hide actions on the given view, chosen by the type
 * that is fixed at construction.
 */
package com.peldavo.nplayer.sdk;

public final class ClassicInfoViewRunnable implements Runnable {
    public final int type;
    public final MediaPlayerClassicInfoView view;

    public ClassicInfoViewRunnable(MediaPlayerClassicInfoView mediaPlayerClassicInfoView, int type) {
        this.type = type;
        this.view = mediaPlayerClassicInfoView;
    }

    public final void run() {
        // Type 0 hides volume, 1 brightness and 2 playback rate; any other value, such as 3 or -1,
        // falls through to hiding the scale info.
        switch (this.type) {
            case 0:
                MediaPlayerClassicInfoView.hideVolumeInfo(this.view);
                return;
            case 1:
                MediaPlayerClassicInfoView.hideBrightnessInfo(this.view);
                return;
            case 2:
                MediaPlayerClassicInfoView.hidePlaybackRateInfo(this.view);
                return;
            default:
                MediaPlayerClassicInfoView.hideScaleInfo(this.view);
                return;
        }
    }
}

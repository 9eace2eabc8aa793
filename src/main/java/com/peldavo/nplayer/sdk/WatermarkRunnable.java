/*
 * Runnable that runs one WatermarkView action chosen by mode, so one class can back several posted
 * tasks.
 */
package com.peldavo.nplayer.sdk;

public final class WatermarkRunnable implements Runnable {
    public final int mode;

    public final WatermarkView view;

    public WatermarkRunnable(final WatermarkView view, final int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> view.updateLayoutParams();
            case 1 -> view.scheduleShow();
            // Any mode other than 0 or 1, negatives included, lands here.
            default -> view.showAndScheduleHide();
        }
    }
}

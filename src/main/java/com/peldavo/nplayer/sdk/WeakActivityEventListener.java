/*
 * Player error listener that shows a dialog with the error message and finishes the activity when
 * the dialog's Close button is pressed or the dialog is cancelled. It holds the activity only
 * through a weak reference, so the listener does not keep the activity reachable.
 */
package com.peldavo.nplayer.sdk;

import android.app.AlertDialog;

import androidx.media3.common.PlaybackException;

import java.lang.ref.WeakReference;

public final class WeakActivityEventListener implements EventListener {
    public final WeakReference<MediaPlayerActivity> activityRef;

    public WeakActivityEventListener(final MediaPlayerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onError(final PlaybackException error) {
        final MediaPlayerActivity activity = activityRef.get();
        // No dialog is shown when the activity was garbage-collected or is already finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Both the Close button and a cancel, such as a back press, finish the activity.
        new AlertDialog.Builder(activity)
                .setMessage(error.getMessage())
                .setPositiveButton("Close", (dialogInterface, i) -> activity.finish())
                .setOnCancelListener(dialogInterface -> activity.finish())
                .create()
                .show();
    }

    // The error dialog's handlers in the static form that the dialog listener classes call.
    public static void finishOnCancel(MediaPlayerActivity activity, android.content.DialogInterface dialog) {
        activity.finish();
    }

    /**
     * The dialog and which arguments are ignored; it only finishes the activity.
     */
    public static void finishOnClick(MediaPlayerActivity activity, android.content.DialogInterface dialog, int which) {
        activity.finish();
    }
}

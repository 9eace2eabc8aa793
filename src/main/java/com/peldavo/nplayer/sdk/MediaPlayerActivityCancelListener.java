/*
 * Routes a dialog cancel to one of two static handlers, passing the activity and the dialog. Type
 * 0 calls MediaPlayerActivity.finishOnCancel, and any other type calls
 * WeakActivityEventListener.finishOnCancel; the type is fixed at construction, so an instance
 * always takes the same branch.
 */
package com.peldavo.nplayer.sdk;

import android.content.DialogInterface;

public final class MediaPlayerActivityCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final MediaPlayerActivity activity;

    public MediaPlayerActivityCancelListener(MediaPlayerActivity mediaPlayerActivity, int type) {
        this.type = type;
        this.activity = mediaPlayerActivity;
    }

    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface dialog = dialogInterface;
        switch (this.type) {
            case 0:
                MediaPlayerActivity.finishOnCancel(this.activity, dialog);
                return;
            default:
                WeakActivityEventListener.finishOnCancel(this.activity, dialog);
                return;
        }
    }
}

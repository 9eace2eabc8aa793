/*
 * Routes a dialog button click, together with the activity, the dialog and the which value, to one
 * of two static handlers. Type 0 calls MediaPlayerActivity.finishOnPositiveClick, and any other
 * type calls WeakActivityEventListener.finishOnClick; an instance always takes the branch chosen
 * at construction.
 */
package com.peldavo.nplayer.sdk;

import android.content.DialogInterface;

public final class MediaPlayerActivityClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MediaPlayerActivity activity;

    public MediaPlayerActivityClickListener(MediaPlayerActivity mediaPlayerActivity, int type) {
        this.type = type;
        this.activity = mediaPlayerActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogInterface dialog = dialogInterface;
        switch (this.type) {
            case 0:
                MediaPlayerActivity.finishOnPositiveClick(this.activity, dialog, which);
                return;
            default:
                WeakActivityEventListener.finishOnClick(this.activity, dialog, which);
                return;
        }
    }
}

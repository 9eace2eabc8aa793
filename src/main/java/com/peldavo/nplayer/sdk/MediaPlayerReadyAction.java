/*
 * Runs when a MediaPlayer is handed in: it makes playback end finish the activity, attaches the
 * player to the view and stores it on the activity, then re-delivers the activity's current
 * intent.
 */
package com.peldavo.nplayer.sdk;

import android.content.Intent;

import j6.u;
import w6.c_2;
import x6.k_2;

public final class MediaPlayerReadyAction extends k_2 implements c_2 {
    public final MediaPlayerView view;
    public final MediaPlayerActivity activity;

    public MediaPlayerReadyAction(MediaPlayerView view, MediaPlayerActivity activity) {
        super(1);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        MediaPlayer mediaPlayer = (MediaPlayer) o;
        mediaPlayer.addEventHandler(
                new EventHandler.Ended((kotlin.jvm.functions.Function0) new FinishActivityAction(activity))
        );

        view.setPlayer(mediaPlayer);
        // The player is stored before onNewIntent below, so the re-delivered intent is handled
        // after the player is already set.
        MediaPlayerActivity.setMediaPlayer(activity, mediaPlayer);

        Intent intent = activity.getIntent();
        activity.onNewIntent(intent);
        return u.a;
    }
}

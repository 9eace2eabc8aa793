/*
 * Provides empty default bodies for the MediaPlayerControlDelegate lifecycle and event callbacks,
 * each taking the delegate as its first argument. Every method returns at once without touching
 * the delegate or its other arguments, the seek value included, so calling any of them has no
 * effect.
 */
package com.peldavo.nplayer.sdk;

public abstract class MediaPlayerControlDelegateDefaultsKt {
    public static void onAttach(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
    }

    public static void onDetach(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
    }

    public static void onStart(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
    }

    public static void onStop(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
    }

    public static void onPause(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
    }

    public static void onResume(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
    }

    public static void onReset(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
    }

    public static void onRelease(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
    }

    public static void onSeekComplete(MediaPlayerControlDelegate mediaPlayerControlDelegate, int value) {
    }

    public static void onError(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
    }
}

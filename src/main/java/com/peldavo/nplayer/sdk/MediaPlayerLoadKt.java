package com.peldavo.nplayer.sdk;

import android.net.Uri;

import j$.time.Duration;

public abstract class MediaPlayerLoadKt {
    static {
        // Forces initialization of the MediaPlayer companion.
        MediaPlayer.Companion companion = MediaPlayer.Companion;
    }

    /**
     * Wraps the uri in a media item before loading.
     */
    public static final void loadUri(MediaPlayer mediaPlayer, Uri uri) {
        x6.j_2.f(uri, "uri");
        mediaPlayer.load(i2.J_2.c(uri));
    }

    public static final void loadMediaItem(MediaPlayer mediaPlayer, i2.J_2 mediaItem) {
        x6.j_2.f(mediaItem, "mediaItem");
        mediaPlayer.load(T3.a_2.K(mediaItem));
    }

    public static final void loadString(MediaPlayer mediaPlayer, String str) {
        x6.j_2.f(str, "uri");
        Uri uri = Uri.parse(str);
        x6.j_2.e(uri, "parse(...)");
        mediaPlayer.load(uri);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask means accurate was omitted and defaults to
     * false.
     */
    public static void seekTo$default(MediaPlayer mediaPlayer, Duration duration, boolean accurate, int mask, Object obj) {
        // A non-null marker means a super call, which this target cannot serve.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: seekTo");
        }
        if ((mask & 2) != 0) {
            accurate = false;
        }
        mediaPlayer.seekTo(duration, accurate);
    }
}

/*
 * Adds convenience loaders that turn a Uri, a single MediaItem or a string into a call to
 * MediaPlayer.load, plus the default-argument bridge for seekTo.
 */
package com.peldavo.nplayer.sdk;

import android.net.Uri;

import java.time.Duration;

public abstract class MediaPlayerLoadKt {
    static {
        // Forces initialization of the MediaPlayer companion.
        MediaPlayer.Companion companion = MediaPlayer.Companion;
    }

    public static final void loadUri(MediaPlayer mediaPlayer, Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        // MediaItem.fromUri wraps the uri in an item, which goes to the MediaItem overload of
        // load.
        mediaPlayer.load(androidx.media3.common.MediaItem.fromUri(uri));
    }

    public static final void loadMediaItem(MediaPlayer mediaPlayer, androidx.media3.common.MediaItem mediaItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        mediaPlayer.load(kotlin.collections.CollectionsKt.listOf(mediaItem));
    }

    public static final void loadString(MediaPlayer mediaPlayer, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "uri");
        // Uri.parse does not validate, so even a malformed string produces a Uri here.
        Uri uri = Uri.parse(str);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        mediaPlayer.load(uri);
    }

    public static void seekTo$default(MediaPlayer mediaPlayer, Duration duration, boolean accurate, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: seekTo");
        }
        // Bit value 2 in the mask marks accurate as omitted: mask 2 seeks with accurate false,
        // while mask 0 keeps the caller's value.
        if ((mask & 2) != 0) {
            accurate = false;
        }
        mediaPlayer.seekTo(duration, accurate);
    }
}

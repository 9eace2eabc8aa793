package com.peldavo.nplayer.sdk.extensions;

import android.net.Uri;

import java.io.File;

import media.MediaItem;

import runtime.Intrinsics;

public final class FileKt {
    public static final MediaItem toMediaItem(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // Goes through the Uri path so file items get offline DRM configuration applied.
        return UriKt.toMediaItem(Uri.fromFile(file));
    }
}

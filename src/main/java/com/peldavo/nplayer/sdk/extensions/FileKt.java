/*
 * Turns a File into a MediaItem through a file-scheme Uri, so UriKt.toMediaItem applies its file
 * handling, including the DrmAgent lookup.
 */
package com.peldavo.nplayer.sdk.extensions;

import android.net.Uri;

import java.io.File;

import androidx.media3.common.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileKt {
    public static final MediaItem toMediaItem(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return UriKt.toMediaItem(Uri.fromFile(file));
    }
}

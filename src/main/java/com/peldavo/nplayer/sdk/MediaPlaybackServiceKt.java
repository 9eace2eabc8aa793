package com.peldavo.nplayer.sdk;

import android.net.Uri;

public final class MediaPlaybackServiceKt {
    public static final String MimeTypes_APPLICATION_SAMI = "application/smil+xml";

    // Fills in the request URI and, when missing, a title taken from the item's last path segment.
    public static final i2.J_2 toUpdatedItem(i2.J_2 mediaItem) {
        i2.w_2 builder = mediaItem.a();
        i2.F_2 requestMetadata = mediaItem.f;
        Uri mediaUri = requestMetadata.a;
        String lastSegment = null;
        i2.E_2 localConfiguration = mediaItem.b;
        if (mediaUri == null) {
            A0.e_2 requestBuilder = new A0.e_2(27, false);
            // The URI found on the item is always null in this branch; it is overwritten below
            // with the local configuration URI.
            requestBuilder.b = mediaUri;
            requestBuilder.c = requestMetadata.b;
            requestBuilder.d = requestMetadata.c;
            // The local configuration URI becomes the request URI, or null when there is no local
            // configuration.
            requestBuilder.b = localConfiguration != null ? localConfiguration.a : null;
            builder.n = requestBuilder.m();
        }
        i2.M_2 metadata = mediaItem.d;
        // A title that is already set is kept; only a missing one is filled in.
        if (metadata.a == null) {
            i2.L_2 metadataBuilder = metadata.a();
            if (localConfiguration != null) {
                Uri uri = localConfiguration.a;
                if (uri != null) {
                    lastSegment = uri.getLastPathSegment();
                }
            }
            // With no URI or no path segment, the title stays null.
            metadataBuilder.a = lastSegment;
            builder.l = metadataBuilder.a();
        }
        return builder.a();
    }
}

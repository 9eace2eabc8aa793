/*
 * Holds the MIME type string that the playback service registers for text tracks, and the rewrite
 * applied to each media item a controller adds or sets. The rewrite copies the item and fills in
 * only the request URI and the title, and only when they are missing.
 */
package com.peldavo.nplayer.sdk;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

public final class MediaPlaybackServiceKt {
    public static final String MimeTypes_APPLICATION_SAMI = "application/smil+xml";

    // Fills in the request URI and, when missing, a title taken from the item's last path segment.
    public static final MediaItem toUpdatedItem(MediaItem mediaItem) {
        MediaItem.Builder builder = mediaItem.buildUpon();
        MediaItem.RequestMetadata requestMetadata = mediaItem.requestMetadata;
        Uri mediaUri = requestMetadata.mediaUri;
        String lastSegment = null;
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        // When the request URI is missing, a new RequestMetadata copies the search query and
        // extras and takes the local configuration's URI. An item without a local configuration
        // therefore keeps a null request URI.
        if (mediaUri == null) {
            MediaItem.RequestMetadata.Builder requestBuilder = new MediaItem.RequestMetadata.Builder();
            requestBuilder.setMediaUri(mediaUri);
            requestBuilder.setSearchQuery(requestMetadata.searchQuery);
            requestBuilder.setExtras(requestMetadata.extras);
            requestBuilder.setMediaUri(localConfiguration != null ? localConfiguration.uri : null);
            builder.setRequestMetadata(requestBuilder.build());
        }
        MediaMetadata metadata = mediaItem.mediaMetadata;
        // For a URI whose path is /videos/movie.mp4, the title becomes movie.mp4. With no local
        // configuration or URI, setTitle gets null and the title stays empty.
        if (metadata.title == null) {
            MediaMetadata.Builder metadataBuilder = metadata.buildUpon();
            if (localConfiguration != null) {
                Uri uri = localConfiguration.uri;
                if (uri != null) {
                    lastSegment = uri.getLastPathSegment();
                }
            }
            metadataBuilder.setTitle(lastSegment);
            builder.setMediaMetadata(metadataBuilder.build());
        }
        return builder.build();
    }
}

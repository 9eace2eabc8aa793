/*
 * Keeps playback info per URI in a Room database named playback.db and exposes it as PlaybackInfo.
 * A single process-wide instance is made by create and read by getShared, and its constructor
 * prunes stored entries for file URIs whose file is gone. Lookups prefer metadata carried by the
 * URI's own media item over stored rows. updatePlaybackTime reads the current info, replaces only
 * the time and upserts the result.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.net.Uri;

import com.peldavo.nplayer.sdk.extensions.MediaItemKt;
import com.peldavo.nplayer.sdk.extensions.UriKt;

import androidx.room.Room;
import androidx.media3.common.MediaItem.LocalConfiguration;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.room.RoomDatabase;

import java.time.Duration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class PlaybackInfoRepository {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    /**
     * Volatile, so a repository published inside create's lock is seen fully built by threads that
     * read it without the lock.
     */
    public static volatile PlaybackInfoRepository instance;
    public final PlaybackInfoDatabase database;

    public static final class Companion {
        public Companion() {
        }

        public static void getShared$annotations() {
        }

        /**
         * Throws IllegalStateException until create has run; this method never builds the
         * repository itself.
         */
        public final PlaybackInfoRepository getShared() {
            PlaybackInfoRepository it = PlaybackInfoRepository.instance;
            if (it == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            return it;
        }

        public final PlaybackInfoRepository create$NPlayerSDK_release(Context context) {
            // Double-checked creation: the lock is taken only while no instance exists, and the
            // second read inside it stops two callers from building two databases. Later calls
            // return the first instance and ignore their own context.
            PlaybackInfoRepository it = PlaybackInfoRepository.instance;
            if (it == null) {
                synchronized (this) {
                    it = PlaybackInfoRepository.instance;
                    if (it == null) {
                        it = new PlaybackInfoRepository(context);
                        PlaybackInfoRepository.instance = it;
                    }
                }
            }
            return it;
        }
    }

    public PlaybackInfoRepository(Context context) {
        RoomDatabase.Builder<PlaybackInfoDatabase> builder = Room.databaseBuilder(context, PlaybackInfoDatabase.class, "playback.db");
        // Main-thread queries are allowed, so this constructor and every method here may run on
        // the UI thread; the cleanup below queries the database immediately.
        builder.allowMainThreadQueries();
        this.database = (PlaybackInfoDatabase) builder.build();
        // Drops stored entries whose local file no longer exists.
        List removeThese = new ArrayList();
        PlaybackInfoEntity[] loadAll = this.database.playbackInfoEntityDao().loadAll();
        for (PlaybackInfoEntity entity : loadAll) {
            // Only file-scheme URIs are checked, and all others are kept; for example, a file URI
            // whose file was deleted is removed, while an http URI stays.
            if (Objects.equals(Uri.parse(entity.getUri()).getScheme(), "file")) {
                File asFile = androidx.core.net.UriKt.toFile(Uri.parse(entity.getUri()));
                if (!asFile.exists()) {
                    removeThese.add(entity);
                }
            }
        }
        PlaybackInfoDatabase playbackInfoDatabase = this.database;
        // All stale rows are deleted in one call, and so in one transaction; an empty list deletes
        // nothing.
        PlaybackInfoEntity[] playbackInfoEntityArr = (PlaybackInfoEntity[]) removeThese.toArray(new PlaybackInfoEntity[0]);
        playbackInfoDatabase.playbackInfoEntityDao().deleteMany((PlaybackInfoEntity[]) Arrays.copyOf(playbackInfoEntityArr, playbackInfoEntityArr.length));
    }

    public static final PlaybackInfoRepository getShared() {
        return Companion.getShared();
    }

    public final PlaybackInfo findBy(Uri uri) {
        MediaItem item = UriKt.toMediaItem(uri);
        LocalConfiguration localConfiguration = item.localConfiguration;
        // When the uri carries its own configurations, so that its media item plays another uri,
        // their metadata wins and the database is not consulted.
        if (localConfiguration != null && !uri.equals(localConfiguration.uri)) {
            MediaMetadata mediaMetadata = item.mediaMetadata;
            Duration internalLastPlayedTime = MediaItemKt.getInternalLastPlayedTime(mediaMetadata);
            Duration internalDuration = MediaItemKt.getInternalDuration(mediaMetadata);
            return new PlaybackInfo(uri, mediaMetadata.artworkUri, internalLastPlayedTime, internalDuration, MediaItemKt.getInternalExpiresOn(mediaMetadata));
        }
        // Otherwise, including when the item has no local configuration, the row stored under
        // uri.toString() is used.
        PlaybackInfoEntity findBy = this.database.playbackInfoEntityDao().findBy(uri.toString());
        if (findBy == null) {
            return null;
        }
        // Returns null when no row exists; callers that need a value use getOrNew.
        return findBy.toDomain();
    }

    public final PlaybackInfo getOrNew$NPlayerSDK_release(Uri uri) {
        PlaybackInfo found = findBy(uri);
        // Falls back to an info with only the uri set, so an update always has something to build
        // on.
        return found == null ? new PlaybackInfo(uri, null, null, null, null) : found;
    }

    public final void save$NPlayerSDK_release(PlaybackInfo playbackInfo) {
        // The upsert replaces any row with the same uri, so saving twice leaves a single row.
        this.database.playbackInfoEntityDao().upsert(playbackInfo.toEntity$NPlayerSDK_release());
    }

    /**
     * Keeps where playback of the URI got to, with what else is known of it.
     */
    public final void updatePlaybackTime(Uri uri, Duration time) {
        // Artwork, duration and expiry are kept from the found info, which may come from media
        // item metadata instead of the database; only the time is overwritten.
        PlaybackInfo info = getOrNew$NPlayerSDK_release(uri);
        save$NPlayerSDK_release(new PlaybackInfo(uri, info.getArtworkUri(), time, info.getDuration(), info.getExpiresOn()));
    }

    public final void deleteAll$NPlayerSDK_release() {
        // Empties the table, including entries whose files still exist.
        this.database.playbackInfoEntityDao().deleteAll();
    }
}

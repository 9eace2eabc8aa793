/*
 * Room update adapter for PlaybackInfoEntity: createQuery supplies the UPDATE statement and bind
 * fills its five placeholders from one entity, binding SQL NULL for any null field.
 */
package com.peldavo.nplayer.sdk;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlaybackInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public PlaybackInfoUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object p) {
        // Placeholders 1 to 4 are the SET columns in query order and 5 is the WHERE key; both 1
        // and 5 take the same uri, so the row is found by its uri and uri is written back
        // unchanged.
        PlaybackInfoEntity playbackInfoEntity = (PlaybackInfoEntity) p;
        if (playbackInfoEntity.getUri() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, playbackInfoEntity.getUri());
        }
        if (playbackInfoEntity.getArtworkUri() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, playbackInfoEntity.getArtworkUri());
        }
        if (playbackInfoEntity.getLastPlayedTime() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, playbackInfoEntity.getLastPlayedTime());
        }
        if (playbackInfoEntity.getDuration() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, playbackInfoEntity.getDuration());
        }
        // A null uri binds WHERE `uri` = NULL, which matches no row in SQL, so that entity updates
        // nothing.
        if (playbackInfoEntity.getUri() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, playbackInfoEntity.getUri());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE `PlaybackInfoEntity` SET `uri` = ?,`artwork_uri` = ?,`last_played_time` = ?,`duration` = ? WHERE `uri` = ?";
    }
}

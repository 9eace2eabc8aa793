/*
 * Binds an entity's uri to the single placeholder of a delete-by-uri statement; Room's deletion
 * adapter runs that statement once per entity, removing rows by primary key.
 */
package com.peldavo.nplayer.sdk;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlaybackInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public PlaybackInfoDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        PlaybackInfoEntity playbackInfoEntity = (PlaybackInfoEntity) entity;
        // A null uri binds NULL, and because `uri = NULL` matches no row, nothing is deleted.
        if (playbackInfoEntity.getUri() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, playbackInfoEntity.getUri());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `PlaybackInfoEntity` WHERE `uri` = ?";
    }
}

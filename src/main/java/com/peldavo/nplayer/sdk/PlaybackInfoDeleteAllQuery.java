/*
 * Room shared statement that empties PlaybackInfoEntity: the WHERE 1 condition is true for every
 * row.
 */
package com.peldavo.nplayer.sdk;

public final class PlaybackInfoDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
    public PlaybackInfoDeleteAllQuery(final androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PlaybackInfoEntity WHERE 1";
    }
}

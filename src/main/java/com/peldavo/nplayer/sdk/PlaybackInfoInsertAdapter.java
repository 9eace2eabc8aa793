/*
 * Room insertion adapter that binds one PlaybackInfoEntity per call to the four placeholders of
 * the INSERT returned by createQuery.
 */
package com.peldavo.nplayer.sdk;

public final class PlaybackInfoInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public PlaybackInfoInsertAdapter(final androidx.room.RoomDatabase database) {
        super(database);
    }

    /**
     * Parameter indexes 1 to 4 follow the column order uri, artwork_uri, last_played_time,
     * duration in createQuery, so reordering either side breaks the mapping. A null getter result
     * is stored as SQL NULL rather than skipped. An object of any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        final PlaybackInfoEntity _client_playbackinfoentity = (PlaybackInfoEntity) entity;
        if (_client_playbackinfoentity.getUri() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _client_playbackinfoentity.getUri());
        }
        if (_client_playbackinfoentity.getArtworkUri() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _client_playbackinfoentity.getArtworkUri());
        }
        if (_client_playbackinfoentity.getLastPlayedTime() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _client_playbackinfoentity.getLastPlayedTime());
        }
        if (_client_playbackinfoentity.getDuration() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _client_playbackinfoentity.getDuration());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT INTO `PlaybackInfoEntity` (`uri`,`artwork_uri`,`last_played_time`,`duration`) VALUES (?,?,?,?)";
    }
}

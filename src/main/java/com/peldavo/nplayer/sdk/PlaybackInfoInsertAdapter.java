package com.peldavo.nplayer.sdk;

/**
 * Inserts one playback record; a null field is bound as SQL NULL.
 */
public final class PlaybackInfoInsertAdapter extends I3.d_2 {
    public PlaybackInfoInsertAdapter(final I3.p_2 database) {
        super(database);
    }

    @Override
    public final void bind(final M3.e_2 statement, final Object entity) {
        final PlaybackInfoEntity _client_playbackinfoentity = (PlaybackInfoEntity) entity;
        if (_client_playbackinfoentity.getUri() == null) {
            // Parameter indexes start at 1 and follow the column order in createQuery.
            statement.r(1);
        } else {
            statement.l(1, _client_playbackinfoentity.getUri());
        }
        if (_client_playbackinfoentity.getArtworkUri() == null) {
            statement.r(2);
        } else {
            statement.l(2, _client_playbackinfoentity.getArtworkUri());
        }
        if (_client_playbackinfoentity.getLastPlayedTime() == null) {
            statement.r(3);
        } else {
            // The last played time and the duration are bound as longs; the URIs are bound as
            // strings.
            statement.L(3, _client_playbackinfoentity.getLastPlayedTime());
        }
        if (_client_playbackinfoentity.getDuration() == null) {
            statement.r(4);
        } else {
            statement.L(4, _client_playbackinfoentity.getDuration());
        }
    }

    @Override
    public final String createQuery() {
        // There is no conflict clause, so a key clash makes the insert fail rather than replace
        // the row.
        return "INSERT INTO `PlaybackInfoEntity` (`uri`,`artwork_uri`,`last_played_time`,`duration`) VALUES (?,?,?,?)";
    }
}

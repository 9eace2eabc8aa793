/*
 * Data access contract for stored playback entries keyed by uri: lookup, load, upsert and delete.
 */
package com.peldavo.nplayer.sdk;

public interface PlaybackInfoEntityDao {
    void deleteAll();

    void deleteMany(PlaybackInfoEntity... entities);

    PlaybackInfoEntity findBy(String uri);

    PlaybackInfoEntity[] loadAll();

    void upsert(PlaybackInfoEntity obj);
}

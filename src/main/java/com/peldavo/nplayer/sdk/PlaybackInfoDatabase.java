/*
 * Abstract Room database whose only data access is the PlaybackInfoEntityDao it returns.
 */
package com.peldavo.nplayer.sdk;

import androidx.room.RoomDatabase;

abstract class PlaybackInfoDatabase extends RoomDatabase {
    public PlaybackInfoDatabase() {
    }

    public abstract PlaybackInfoEntityDao playbackInfoEntityDao();
}

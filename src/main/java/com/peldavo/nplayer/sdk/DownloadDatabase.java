/*
 * Room database base class that exposes the download-item DAO.
 */
package com.peldavo.nplayer.sdk;

abstract class DownloadDatabase extends androidx.room.RoomDatabase {
    public DownloadDatabase() {}

    public abstract DownloadItemEntityDao downloadItemEntityDao();
}

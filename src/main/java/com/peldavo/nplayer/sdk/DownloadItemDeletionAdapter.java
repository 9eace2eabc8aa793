/*
 * Deletes one DownloadItemEntity row by binding the entity's pk to the single placeholder. Only pk
 * is read, and an entity whose pk matches no row deletes nothing.
 */
package com.peldavo.nplayer.sdk;

public final class DownloadItemDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((DownloadItemEntity) obj).getPk());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DownloadItemEntity` WHERE `pk` = ?";
    }

    public DownloadItemDeletionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}

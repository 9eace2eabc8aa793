/*
 * Holds a reusable Room statement that deletes every DownloadItemEntity row, because the WHERE 1
 * condition is true for all rows.
 */
package com.peldavo.nplayer.sdk;

public final class DownloadItemDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DownloadItemEntity WHERE 1";
    }

    public DownloadItemDeleteAllStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}

/*
 * Writes one DownloadItemEntity as a new row. bind fills the twelve placeholders of createQuery in
 * column order, so position N in bind always matches the Nth column named in the query. Nullable
 * strings, numbers and the Boolean are bound as SQL NULL when absent.
 */
package com.peldavo.nplayer.sdk;

public final class DownloadItemInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        DownloadItemEntity entity = (DownloadItemEntity) obj;
        // A pk of 0 reaches the nullif(?, 0) in the query and becomes NULL, so SQLite assigns the
        // next AUTOINCREMENT key; any other pk is stored as given.
        statement.bindLong(1, entity.getPk());
        statement.bindBlob(2, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getId()));
        String fromUri = entity.getFromUri();
        if (fromUri == null) {
            // The table declares from_url, to_url, display_path and status NOT NULL, so binding
            // NULL for any of them makes the insert fail with a constraint error.
            statement.bindNull(3);
        } else {
            statement.bindString(3, fromUri);
        }
        String toUri = entity.getToUri();
        if (toUri == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, toUri);
        }
        String displayPath = entity.getDisplayPath();
        if (displayPath == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, displayPath);
        }
        String status = entity.getStatus();
        if (status == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, status);
        }
        if (entity.getTaskId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getTaskId().longValue());
        }
        String authKey = entity.getAuthKey();
        if (authKey == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, authKey);
        }
        if (entity.getFileSize() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.getFileSize().longValue());
        }
        if (entity.getDownloadedSize() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.getDownloadedSize().longValue());
        }
        if (entity.getFailedReason() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getFailedReason().intValue());
        }
        Boolean allowsCellularAccess = entity.getAllowsCellularAccess();
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL.
        Integer numValueOf = allowsCellularAccess != null ? Integer.valueOf(allowsCellularAccess.booleanValue() ? 1 : 0) : null;
        if (numValueOf == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, numValueOf.intValue());
        }
    }

    @Override
    public final String createQuery() {
        // Because of OR ABORT, a duplicate id (caught by the unique index) or a duplicate pk stops
        // this statement with an error instead of replacing the existing row.
        return "INSERT OR ABORT INTO `DownloadItemEntity` (`pk`,`id`,`from_url`,`to_url`,`display_path`,`status`,`task_id`,`auth_key`,`file_size`,`downloaded_size`,`failedReason`,`allows_cellular_access`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    public DownloadItemInsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}

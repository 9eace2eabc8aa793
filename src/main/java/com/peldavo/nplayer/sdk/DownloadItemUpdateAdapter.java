/*
 * Rewrites an existing DownloadItemEntity row with every field of the entity, matched by pk. bind
 * fills placeholders 1 to 12 with the SET values in column order and placeholder 13 with the pk
 * for the WHERE clause.
 */
package com.peldavo.nplayer.sdk;

public final class DownloadItemUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        DownloadItemEntity entity = (DownloadItemEntity) obj;
        // pk is bound twice, once as the new value and once as the match key, so the row keeps its
        // key; for pk 7 the statement sets pk to 7 WHERE pk = 7.
        statement.bindLong(1, entity.getPk());
        statement.bindBlob(2, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getId()));
        String fromUri = entity.getFromUri();
        if (fromUri == null) {
            // A NULL here hits the NOT NULL constraint on from_url, and the same holds for to_url,
            // display_path and status below.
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
        // true is written as 1, false as 0, and a missing value as NULL.
        Integer numValueOf = allowsCellularAccess != null ? Integer.valueOf(allowsCellularAccess.booleanValue() ? 1 : 0) : null;
        if (numValueOf == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, numValueOf.intValue());
        }
        statement.bindLong(13, entity.getPk());
    }

    @Override
    public final String createQuery() {
        // Because of OR ABORT, changing id to one already used by another row fails on the unique
        // index instead of overwriting it; a pk that matches no row updates nothing.
        return "UPDATE OR ABORT `DownloadItemEntity` SET `pk` = ?,`id` = ?,`from_url` = ?,`to_url` = ?,`display_path` = ?,`status` = ?,`task_id` = ?,`auth_key` = ?,`file_size` = ?,`downloaded_size` = ?,`failedReason` = ?,`allows_cellular_access` = ? WHERE `pk` = ?";
    }

    public DownloadItemUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}

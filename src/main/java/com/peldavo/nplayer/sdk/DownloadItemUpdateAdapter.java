package com.peldavo.nplayer.sdk;

/**
 * Binds all twelve columns, then binds pk again for the WHERE clause as placeholder 13.
 */
public final class DownloadItemUpdateAdapter extends I3.c_2 {
    @Override // I3.c_2
    public final void bind(M3.e_2 statement, Object obj) {
        DownloadItemEntity entity = (DownloadItemEntity) obj;
        // The pk is rewritten with its own value, so the row key does not change.
        statement.L(1, entity.getPk());
        statement.R(2, d7.d_2.A(entity.getId()));
        String fromUri = entity.getFromUri();
        if (fromUri == null) {
            statement.r(3);
        } else {
            statement.l(3, fromUri);
        }
        String toUri = entity.getToUri();
        if (toUri == null) {
            statement.r(4);
        } else {
            statement.l(4, toUri);
        }
        String displayPath = entity.getDisplayPath();
        if (displayPath == null) {
            statement.r(5);
        } else {
            statement.l(5, displayPath);
        }
        // A null status binds NULL and the NOT NULL column makes the update abort.
        String status = entity.getStatus();
        if (status == null) {
            statement.r(6);
        } else {
            statement.l(6, status);
        }
        if (entity.getTaskId() == null) {
            statement.r(7);
        } else {
            statement.L(7, entity.getTaskId().longValue());
        }
        String authKey = entity.getAuthKey();
        if (authKey == null) {
            statement.r(8);
        } else {
            statement.l(8, authKey);
        }
        if (entity.getFileSize() == null) {
            statement.r(9);
        } else {
            statement.L(9, entity.getFileSize().longValue());
        }
        if (entity.getDownloadedSize() == null) {
            statement.r(10);
        } else {
            statement.L(10, entity.getDownloadedSize().longValue());
        }
        if (entity.getFailedReason() == null) {
            statement.r(11);
        } else {
            statement.L(11, entity.getFailedReason().intValue());
        }
        Boolean allowsCellularAccess = entity.getAllowsCellularAccess();
        // Stored as 1 or 0, with null kept as NULL, matching the insert adapter.
        Integer numValueOf = allowsCellularAccess != null ? Integer.valueOf(allowsCellularAccess.booleanValue() ? 1 : 0) : null;
        if (numValueOf == null) {
            statement.r(12);
        } else {
            statement.L(12, numValueOf.intValue());
        }
        // This placeholder picks the row; an entity whose pk matches no row updates nothing.
        statement.L(13, entity.getPk());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a clash on the unique id index fail the update.
        return "UPDATE OR ABORT `DownloadItemEntity` SET `pk` = ?,`id` = ?,`from_url` = ?,`to_url` = ?,`display_path` = ?,`status` = ?,`task_id` = ?,`auth_key` = ?,`file_size` = ?,`downloaded_size` = ?,`failedReason` = ?,`allows_cellular_access` = ? WHERE `pk` = ?";
    }

    public DownloadItemUpdateAdapter(I3.p_2 database) {
        super(database);
    }
}

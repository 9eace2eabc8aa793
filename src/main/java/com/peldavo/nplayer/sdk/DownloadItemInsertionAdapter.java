package com.peldavo.nplayer.sdk;

/**
 * Binds a DownloadItemEntity to the twelve insert placeholders, in the column order of
 * createQuery.
 */
public final class DownloadItemInsertionAdapter extends I3.d_2 {
    @Override // I3.d_2
    public final void bind(M3.e_2 statement, Object obj) {
        DownloadItemEntity entity = (DownloadItemEntity) obj;
        // A pk of 0 becomes NULL through nullif in the query, so SQLite assigns the next
        // autoincrement key.
        statement.L(1, entity.getPk());
        statement.R(2, d7.d_2.A(entity.getId()));
        String fromUri = entity.getFromUri();
        // Null strings are bound as NULL; the NOT NULL columns 3 to 6 will then abort the insert.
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
        // The Boolean is stored as 1 or 0; null stays NULL.
        Integer numValueOf = allowsCellularAccess != null ? Integer.valueOf(allowsCellularAccess.booleanValue() ? 1 : 0) : null;
        if (numValueOf == null) {
            statement.r(12);
        } else {
            statement.L(12, numValueOf.intValue());
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a duplicate id or pk fail this statement instead of replacing the row.
        return "INSERT OR ABORT INTO `DownloadItemEntity` (`pk`,`id`,`from_url`,`to_url`,`display_path`,`status`,`task_id`,`auth_key`,`file_size`,`downloaded_size`,`failedReason`,`allows_cellular_access`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    public DownloadItemInsertionAdapter(I3.p_2 database) {
        super(database);
    }
}

package com.peldavo.nplayer.sdk;

/**
 * Deletes one row, matched only by primary key.
 */
public final class DownloadItemDeletionAdapter extends I3.c_2 {
    @Override // I3.c_2
    public final void bind(M3.e_2 statement, Object obj) {
        statement.L(1, ((DownloadItemEntity) obj).getPk());
    }

    @Override
    public final String createQuery() {
        // Other fields of the entity are ignored, so a stale copy still deletes its row.
        return "DELETE FROM `DownloadItemEntity` WHERE `pk` = ?";
    }

    public DownloadItemDeletionAdapter(I3.p_2 database) {
        super(database);
    }
}

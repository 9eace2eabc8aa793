package com.peldavo.nplayer.sdk;

/**
 * Clears every download row in one statement.
 */
public final class DownloadItemDeleteAllStatement extends I3.u {
    @Override // I3.u
    public final String createQuery() {
        // WHERE 1 matches all rows.
        return "DELETE FROM DownloadItemEntity WHERE 1";
    }

    public DownloadItemDeleteAllStatement(I3.p_2 database) {
        super(database);
    }
}

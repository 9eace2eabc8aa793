package com.peldavo.nplayer.sdk;

/**
 * Abstract. DownloadDatabase_Impl supplies the DAO and the open helper.
 */
abstract class DownloadDatabase extends I3.p_2 {
    public DownloadDatabase() {}

    public abstract DownloadItemEntityDao downloadItemEntityDao();
}

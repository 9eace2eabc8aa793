package com.peldavo.nplayer.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadDatabase_Impl extends DownloadDatabase {
    /**
     * Volatile, so the double-checked locking in downloadItemEntityDao publishes a fully built DAO
     * to other threads.
     */
    public volatile DownloadItemEntityDao_Impl _downloadItemEntityDao;

    /**
     * The create, open and destructive-migration hooks all return the same list.
     */
    public static List getCallbacksForCreate(DownloadDatabase_Impl database) {
        return database.h;
    }

    public static List getCallbacksForDestructiveMigration(DownloadDatabase_Impl database) {
        return database.h;
    }

    public static List getCallbacksForOpen(DownloadDatabase_Impl database) {
        return database.h;
    }

    public static void setDatabase(DownloadDatabase_Impl database, M3.a_2 db) {
        database.b = db;
    }

    public static void initInvalidationTracker(DownloadDatabase_Impl database, M3.a_2 db) {
        database.c(db);
    }

    public void clearAllTables() {
        // Must run off the main thread.
        assertNotMainThread();
        M3.a_2 writableDatabase = ((N3.h_2) getOpenHelper()).b();
        try {
            beginTransaction();
            writableDatabase.k("DELETE FROM `DownloadItemEntity`");
            setTransactionSuccessful();
        } finally {
            // Runs in finally, so the checkpoint and the conditional VACUUM happen even when the
            // delete fails.
            endTransaction();
            // The checkpoint runs before VACUUM, so WAL pages reach the main file first.
            writableDatabase.W("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.A()) {
                writableDatabase.k("VACUUM");
            }
        }
    }

    @Override
    public final I3.j_2 createInvalidationTracker() {
        // Only the DownloadItemEntity table is tracked for invalidation.
        return new I3.j_2(this, new HashMap(0), new HashMap(0), new String[]{"DownloadItemEntity"});
    }

    @Override
    public final M3.b_2 createOpenHelper(I3.b_2 config) {
        D3.b_2 callback = new D3.b_2(config, new DownloadDatabaseOpenCallback(this), "2b9aa03b298a3ea645017a7de22c8909", "6c142de787c5918e1704f29c0e427497");
        Context context = config.a;
        x6.j_2.f(context, "context");
        config.c.getClass();
        return new N3.h_2(context, config.b, callback);
    }

    @Override
    public DownloadItemEntityDao downloadItemEntityDao() {
        DownloadItemEntityDao_Impl downloadItemEntityDao_Impl;
        // The fast path skips the lock once the DAO exists. At most one instance is ever created.
        if (this._downloadItemEntityDao != null) {
            return this._downloadItemEntityDao;
        }
        synchronized (this) {
            if (this._downloadItemEntityDao == null) {
                this._downloadItemEntityDao = new DownloadItemEntityDao_Impl(this);
            }
            downloadItemEntityDao_Impl = this._downloadItemEntityDao;
        }
        return downloadItemEntityDao_Impl;
    }

    /**
     * No auto migrations. Each call returns a new empty list.
     */
    @Override
    public List<J3.a_2> getAutoMigrations(Map<Class<Object>, Object> map) {
        return new ArrayList();
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Registers the DAO's converters under the interface class.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(DownloadItemEntityDao.class, DownloadItemEntityDao_Impl.getRequiredConverters());
        return hashMap;
    }
}

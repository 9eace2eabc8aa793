/*
 * Room implementation of the download database, whose single table is DownloadItemEntity.
 * createOpenHelper wires DownloadDatabaseOpenCallback into a RoomOpenHelper and wraps it in a
 * FrameworkSQLiteOpenHelper. The invalidation tracker watches only that table, and
 * downloadItemEntityDao lazily builds one shared DAO. No auto-migrations are declared.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadDatabase_Impl extends DownloadDatabase {
    public volatile DownloadItemEntityDao_Impl _downloadItemEntityDao;

    /**
     * These static accessors let other code reach RoomDatabase's protected callback list, database
     * field and invalidation-tracker setup. All three callback getters return the same list.
     */
    public static List getCallbacksForCreate(DownloadDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForDestructiveMigration(DownloadDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpen(DownloadDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void setDatabase(DownloadDatabase_Impl database, androidx.sqlite.db.SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker(DownloadDatabase_Impl database, androidx.sqlite.db.SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    public void clearAllTables() {
        // Throws when called on the main thread.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `DownloadItemEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs after endTransaction. VACUUM then runs only outside any
            // transaction, since SQLite rejects VACUUM inside one. Both run even when the delete
            // failed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        return new androidx.room.InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"DownloadItemEntity"});
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        // The two strings go to RoomOpenHelper as the schema identity hashes it checks when it
        // opens an existing database.
        androidx.room.RoomOpenHelper callback = new androidx.room.RoomOpenHelper(config, new DownloadDatabaseOpenCallback(this), "2b9aa03b298a3ea645017a7de22c8909", "6c142de787c5918e1704f29c0e427497");
        Context context = config.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // getClass only forces a NullPointerException if no factory is configured; the helper
        // itself is built directly as a FrameworkSQLiteOpenHelper.
        config.sqliteOpenHelperFactory.getClass();
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, config.name, callback, false, false);
    }

    @Override
    public DownloadItemEntityDao downloadItemEntityDao() {
        DownloadItemEntityDao_Impl downloadItemEntityDao_Impl;
        // Double-checked locking on the volatile field. The unlocked read serves later calls, and
        // the locked recheck makes concurrent first calls share one instance.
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

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(DownloadItemEntityDao.class, DownloadItemEntityDao_Impl.getRequiredConverters());
        return hashMap;
    }
}

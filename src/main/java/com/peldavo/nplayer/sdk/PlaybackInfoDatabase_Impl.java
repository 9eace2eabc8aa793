/*
 * Concrete Room database holding the single PlaybackInfoEntity table. createOpenHelper wraps a
 * RoomOpenHelper, built with PlaybackInfoOpenDelegate and two identity hashes, in a framework
 * SQLite helper. On open, the delegate calls back through the static accessors here to install the
 * connection, start the invalidation tracker and run the registered callbacks. The DAO is built
 * lazily, once per database instance, and then shared; clearAllTables empties the table.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaybackInfoDatabase_Impl extends PlaybackInfoDatabase {
    public volatile PlaybackInfoEntityDao_Impl playbackInfoEntityDaoImpl;

    // Accessors used by PlaybackInfoOpenDelegate.
    public static List getCallbacks(PlaybackInfoDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Returns the same mCallbacks list as getCallbacks; the create and open paths each use their
     * own accessor.
     */
    public static List getCallbacksForCreate(PlaybackInfoDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForOpen(PlaybackInfoDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Installs the connection opened by the helper as this database's current one; the delegate's
     * onOpen calls this before it initializes the tracker.
     */
    public static void setDatabase(PlaybackInfoDatabase_Impl impl, SupportSQLiteDatabase connection) {
        impl.mDatabase = connection;
    }

    public static void initInvalidationTracker(PlaybackInfoDatabase_Impl impl, SupportSQLiteDatabase connection) {
        impl.internalInitInvalidationTracker(connection);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow or view tables, so only
        // PlaybackInfoEntity itself is tracked for changes.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "PlaybackInfoEntity");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper checks these hashes against room_master_table on open; the first is the
        // same one that createAllTables writes there.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new PlaybackInfoOpenDelegate(this), "439b9b763856eab5d0ab53112a4e33ba", "a8cad1cb83f3720b24b1c28e2add6aac");
        Context context = config.context;
        return new FrameworkSQLiteOpenHelper(context, config.name, roomOpenHelper, false, false);
    }

    public void clearAllTables() {
        // Throws if called on the main thread, because this method deletes rows and may vacuum.
        assertNotMainThread();
        SupportSQLiteDatabase connection = ((FrameworkSQLiteOpenHelper) getOpenHelper()).getWritableDatabase();
        try {
            beginTransaction();
            connection.execSQL("DELETE FROM `PlaybackInfoEntity`");
            setTransactionSuccessful();
        } finally {
            // These steps come after endTransaction, because VACUUM cannot run inside a
            // transaction. The checkpoint cursor is closed at once since only its side effect
            // matters, and VACUUM runs only when write-ahead logging is off.
            endTransaction();
            connection.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!connection.isWriteAheadLoggingEnabled()) {
                connection.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap linkedHashMap = new HashMap();
        // Maps the DAO class to its list of required converters, which is empty.
        linkedHashMap.put(PlaybackInfoEntityDao.class, PlaybackInfoEntityDao_Impl.getRequiredConverters());
        return linkedHashMap;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so no specs are required either.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public PlaybackInfoEntityDao playbackInfoEntityDao() {
        PlaybackInfoEntityDao_Impl playbackInfoEntityDao_Impl;
        // Double-checked locking on the volatile field: the unlocked read is the fast path, and
        // the second check inside the lock stops two threads from each building a DAO.
        if (this.playbackInfoEntityDaoImpl != null) {
            return this.playbackInfoEntityDaoImpl;
        }
        synchronized (this) {
            if (this.playbackInfoEntityDaoImpl == null) {
                this.playbackInfoEntityDaoImpl = new PlaybackInfoEntityDao_Impl(this);
            }
            playbackInfoEntityDao_Impl = this.playbackInfoEntityDaoImpl;
        }
        return playbackInfoEntityDao_Impl;
    }
}

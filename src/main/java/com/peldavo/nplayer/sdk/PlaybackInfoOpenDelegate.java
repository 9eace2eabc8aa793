package com.peldavo.nplayer.sdk;

import dbutil.DbUtil;
import dispatch.ConverterDispatch;
import room.RoomOpenDelegate;
import room.ValidationResult;
import schema.TableInfo;
import schema.TableInfoColumn;
import sqlite.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 1 of the playback database: one table keyed by uri.
 */
public final class PlaybackInfoOpenDelegate extends RoomOpenDelegate {
    public final PlaybackInfoDatabase_Impl database;

    public PlaybackInfoOpenDelegate(PlaybackInfoDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PlaybackInfoEntity` (`uri` TEXT NOT NULL, `artwork_uri` TEXT, `last_played_time` INTEGER, `duration` INTEGER, PRIMARY KEY(`uri`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash must match the one passed to the open helper, or opening the database
        // fails the identity check.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '439b9b763856eab5d0ab53112a4e33ba')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase connection) {
        connection.execSQL("DROP TABLE IF EXISTS `PlaybackInfoEntity`");
        List callbacks = PlaybackInfoDatabase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            if (it.hasNext()) {
                ConverterDispatch.invokeCallback(it.next());
                // Any registered callback ends in a throw, so with a non-empty list this path
                // never completes normally; only a null or empty list returns.
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        List callbacksForCreate = PlaybackInfoDatabase_Impl.getCallbacksForCreate(this.database);
        if (callbacksForCreate != null) {
            Iterator it = callbacksForCreate.iterator();
            if (it.hasNext()) {
                ConverterDispatch.invokeCallback(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        // The connection has to be stored before the invalidation tracker starts, since the
        // tracker works on it.
        PlaybackInfoDatabase_Impl.setDatabase(this.database, connection);
        PlaybackInfoDatabase_Impl.initInvalidationTracker(this.database, connection);
        List callbacksForOpen = PlaybackInfoDatabase_Impl.getCallbacksForOpen(this.database);
        if (callbacksForOpen != null) {
            Iterator it = callbacksForOpen.iterator();
            if (it.hasNext()) {
                ConverterDispatch.invokeCallback(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        DbUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase connection) {
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        // Expected columns: uri is the only primary key (position 1) and the only NOT NULL column;
        // the other three are nullable.
        Map hashMap = new HashMap(4);
        hashMap.put("uri", new TableInfoColumn(1, 1, "uri", "TEXT", null, true));
        hashMap.put("artwork_uri", new TableInfoColumn(0, 1, "artwork_uri", "TEXT", null, false));
        hashMap.put("last_played_time", new TableInfoColumn(0, 1, "last_played_time", "INTEGER", null, false));
        hashMap.put("duration", new TableInfoColumn(0, 1, "duration", "INTEGER", null, false));
        Set hashSet = new HashSet(0);
        Set hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo(
                "PlaybackInfoEntity",
                hashMap,
                hashSet,
                hashSet2
        );
        TableInfo read = TableInfo.read(connection, "PlaybackInfoEntity");
        // Any difference in columns, types, nullability or key makes validation fail and reports
        // both schemas.
        if (tableInfo.equals(read)) {
            return new ValidationResult(null, true);
        }
        return new ValidationResult(
                "PlaybackInfoEntity(com.peldavo.nplayer.sdk.PlaybackInfoEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read,
                false
        );
    }
}

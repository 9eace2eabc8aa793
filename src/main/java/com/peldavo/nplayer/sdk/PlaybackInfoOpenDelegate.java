/*
 * Schema callbacks that RoomOpenHelper invokes for version 1 of the playback database. They create
 * or drop the PlaybackInfoEntity table and forward create, open and destructive-migration events
 * to the database's registered callbacks. onValidateSchema checks an existing table against the
 * expected columns. onOpen hands the connection to PlaybackInfoDatabase_Impl and starts its
 * invalidation tracker before the open callbacks run, all through that class's static accessors.
 */
package com.peldavo.nplayer.sdk;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaybackInfoOpenDelegate extends RoomOpenHelper.Delegate {
    public final PlaybackInfoDatabase_Impl database;

    public PlaybackInfoOpenDelegate(PlaybackInfoDatabase_Impl database) {
        // 1 is the schema version that RoomOpenHelper compares against the version stored in the
        // database file.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        // uri is the non-null text primary key, and the other three columns may be null; IF NOT
        // EXISTS makes a rerun harmless.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PlaybackInfoEntity` (`uri` TEXT NOT NULL, `artwork_uri` TEXT, `last_played_time` INTEGER, `duration` INTEGER, PRIMARY KEY(`uri`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that RoomOpenHelper compares on later opens; INSERT OR
        // REPLACE keeps that single row current.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '439b9b763856eab5d0ab53112a4e33ba')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase connection) {
        // Only the data table is dropped; each registered callback is then notified of the
        // destructive migration.
        connection.execSQL("DROP TABLE IF EXISTS `PlaybackInfoEntity`");
        List callbacks = PlaybackInfoDatabase_Impl.getCallbacks(this.database);
        // If the callback list is null, notification is skipped.
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(connection);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        List callbacksForCreate = PlaybackInfoDatabase_Impl.getCallbacksForCreate(this.database);
        if (callbacksForCreate != null) {
            Iterator it = callbacksForCreate.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(connection);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        // The connection and tracker are set before the open callbacks run, so those callbacks
        // find the database ready.
        PlaybackInfoDatabase_Impl.setDatabase(this.database, connection);
        PlaybackInfoDatabase_Impl.initInvalidationTracker(this.database, connection);
        List callbacksForOpen = PlaybackInfoDatabase_Impl.getCallbacksForOpen(this.database);
        if (callbacksForOpen != null) {
            Iterator it = callbacksForOpen.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(connection);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase connection) {
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        Map hashMap = new HashMap(4);
        // Each Column gives name, type, not-null flag, position in the primary key (1 for uri, 0
        // for the rest), default value (none here) and the source of the definition.
        hashMap.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, 1));
        hashMap.put("artwork_uri", new TableInfo.Column("artwork_uri", "TEXT", false, 0, null, 1));
        hashMap.put("last_played_time", new TableInfo.Column("last_played_time", "INTEGER", false, 0, null, 1));
        hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected.
        Set hashSet = new HashSet(0);
        Set hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo(
                "PlaybackInfoEntity",
                hashMap,
                hashSet,
                hashSet2
        );
        // Reads the table layout actually in the file; any difference in columns, keys or indices
        // fails validation.
        TableInfo read = TableInfo.read(connection, "PlaybackInfoEntity");
        if (tableInfo.equals(read)) {
            return new ValidationResult(true, null);
        }
        // The failure message prints the expected and the found layouts side by side, so a
        // mismatch can be diagnosed.
        return new ValidationResult(
                false,
                "PlaybackInfoEntity(com.peldavo.nplayer.sdk.PlaybackInfoEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read
        );
    }
}

/*
 * Defines what Room does when it opens the download database at schema version 2, which holds the
 * single DownloadItemEntity table. Room calls createAllTables for a new file, dropAllTables for a
 * destructive migration, onPreMigrate and onPostMigrate around migrations, onValidateSchema to
 * compare the stored table with the expected one, and onOpen once the database is usable. The
 * drop, create and open steps each notify the callback lists held by the DownloadDatabase_Impl
 * passed in. The SQL here and the column descriptions in validation must describe the same table.
 */
package com.peldavo.nplayer.sdk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DownloadDatabaseOpenCallback extends androidx.room.RoomOpenHelper.Delegate {
    public final DownloadDatabase_Impl database;

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // pk uses AUTOINCREMENT, so keys of deleted rows are not handed out again. The id column
        // holds the entity's UUID as bytes and is made unique by the index below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadItemEntity` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` BLOB NOT NULL, `from_url` TEXT NOT NULL, `to_url` TEXT NOT NULL, `display_path` TEXT NOT NULL, `status` TEXT NOT NULL, `task_id` INTEGER, `auth_key` TEXT, `file_size` INTEGER, `downloaded_size` INTEGER, `failedReason` INTEGER, `allows_cellular_access` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadItemEntity_id` ON `DownloadItemEntity` (`id`)");
        // Room's master table keeps the identity hash in the fixed row 42, so a later open can
        // tell whether the schema on disk matches this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b9aa03b298a3ea645017a7de22c8909')");
    }

    @Override
    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DownloadItemEntity`");
        // After the table is dropped, each registered destructive-migration callback is told; a
        // null list is skipped.
        List listA = DownloadDatabase_Impl.getCallbacksForDestructiveMigration(this.database);
        if (listA != null) {
            Iterator it = listA.iterator();
            while (it.hasNext()) {
                ((androidx.room.RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        List listB = DownloadDatabase_Impl.getCallbacksForCreate(this.database);
        if (listB != null) {
            Iterator it = listB.iterator();
            while (it.hasNext()) {
                ((androidx.room.RoomDatabase.Callback) it.next()).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The database reference is set and the invalidation tracker is started before any open
        // callback runs, so callbacks see an initialised database object.
        DownloadDatabase_Impl.setDatabase(this.database, db);
        DownloadDatabase_Impl.initInvalidationTracker(this.database, db);
        List listC = DownloadDatabase_Impl.getCallbacksForOpen(this.database);
        if (listC != null) {
            Iterator it = listC.iterator();
            while (it.hasNext()) {
                ((androidx.room.RoomDatabase.Callback) it.next()).onOpen(db);
            }
        }
    }

    @Override
    public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
    }

    @Override
    public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before a migration; onPostMigrate needs no matching
        // step here.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each Column gives the name, declared type, NOT NULL flag, primary-key position (1 for
        // pk, 0 otherwise), default value and a source flag; these must match createAllTables
        // exactly.
        HashMap map = new HashMap(12);
        map.put("pk", new androidx.room.util.TableInfo.Column("pk", "INTEGER", true, 1, (String) null, 1));
        map.put("id", new androidx.room.util.TableInfo.Column("id", "BLOB", true, 0, (String) null, 1));
        map.put("from_url", new androidx.room.util.TableInfo.Column("from_url", "TEXT", true, 0, (String) null, 1));
        map.put("to_url", new androidx.room.util.TableInfo.Column("to_url", "TEXT", true, 0, (String) null, 1));
        map.put("display_path", new androidx.room.util.TableInfo.Column("display_path", "TEXT", true, 0, (String) null, 1));
        map.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, (String) null, 1));
        map.put("task_id", new androidx.room.util.TableInfo.Column("task_id", "INTEGER", false, 0, (String) null, 1));
        map.put("auth_key", new androidx.room.util.TableInfo.Column("auth_key", "TEXT", false, 0, (String) null, 1));
        map.put("file_size", new androidx.room.util.TableInfo.Column("file_size", "INTEGER", false, 0, (String) null, 1));
        map.put("downloaded_size", new androidx.room.util.TableInfo.Column("downloaded_size", "INTEGER", false, 0, (String) null, 1));
        map.put("failedReason", new androidx.room.util.TableInfo.Column("failedReason", "INTEGER", false, 0, (String) null, 1));
        map.put("allows_cellular_access", new androidx.room.util.TableInfo.Column("allows_cellular_access", "INTEGER", false, 0, (String) null, 1));
        // The table has no foreign keys, so this set stays empty.
        HashSet hashSet = new HashSet(0);
        HashSet indices = new HashSet(1);
        indices.add(new androidx.room.util.TableInfo.Index("index_DownloadItemEntity_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("DownloadItemEntity", map, hashSet, indices);
        androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(db, "DownloadItemEntity");
        // Any difference, such as a missing column or a changed nullability, gives an invalid
        // result whose message prints both descriptions; a match gives a valid result with no
        // message.
        return !expected.equals(found) ? new androidx.room.RoomOpenHelper.ValidationResult(false, "DownloadItemEntity(com.peldavo.nplayer.sdk.DownloadItemEntity).\n Expected:\n" + expected + "\n Found:\n" + found) : new androidx.room.RoomOpenHelper.ValidationResult(true, null);
    }

    public DownloadDatabaseOpenCallback(DownloadDatabase_Impl database) {
        super(2);
        this.database = database;
    }
}

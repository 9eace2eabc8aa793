package com.peldavo.nplayer.sdk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Room open helper for schema version 2, holding only the DownloadItemEntity table.
 */
public final class DownloadDatabaseOpenCallback extends I3.q_2 {
    public final DownloadDatabase_Impl database;

    @Override // I3.q_2
    public void createAllTables(M3.a_2 db) {
        // Column names, types and nullability here must stay in step with onValidateSchema, or
        // validation fails on open.
        db.k("CREATE TABLE IF NOT EXISTS `DownloadItemEntity` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` BLOB NOT NULL, `from_url` TEXT NOT NULL, `to_url` TEXT NOT NULL, `display_path` TEXT NOT NULL, `status` TEXT NOT NULL, `task_id` INTEGER, `auth_key` TEXT, `file_size` INTEGER, `downloaded_size` INTEGER, `failedReason` INTEGER, `allows_cellular_access` INTEGER)");
        db.k("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadItemEntity_id` ON `DownloadItemEntity` (`id`)");
        db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must match the one the database expects, or the open is
        // rejected.
        db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b9aa03b298a3ea645017a7de22c8909')");
    }

    @Override
    public void dropAllTables(M3.a_2 db) {
        db.k("DROP TABLE IF EXISTS `DownloadItemEntity`");
        // A non-empty drop callback list throws here, so no drop callbacks may be registered.
        List listA = DownloadDatabase_Impl.callbacksOnDrop(this.database);
        if (listA != null) {
            Iterator it = listA.iterator();
            if (it.hasNext()) {
                e4.a_2.B(it.next());
                throw null;
            }
        }
    }

    @Override
    public void onCreate(M3.a_2 db) {
        // As with drop, any registered create callback makes this throw.
        List listB = DownloadDatabase_Impl.callbacksOnCreate(this.database);
        if (listB != null) {
            Iterator it = listB.iterator();
            if (it.hasNext()) {
                e4.a_2.B(it.next());
                throw null;
            }
        }
    }

    @Override
    public void onOpen(M3.a_2 db) {
        // The database is attached and initialized before open callbacks run, so callbacks see a
        // ready database.
        DownloadDatabase_Impl.attachDatabase(this.database, db);
        DownloadDatabase_Impl.initOpenedDatabase(this.database, db);
        List listC = DownloadDatabase_Impl.callbacksOnOpen(this.database);
        if (listC != null) {
            Iterator it = listC.iterator();
            if (it.hasNext()) {
                e4.a_2.B(it.next());
                throw null;
            }
        }
    }

    @Override
    public void onPostMigrate(M3.a_2 db) {
    }

    @Override
    public void onPreMigrate(M3.a_2 db) {
        // Runs before migration steps touch the schema.
        b5.a_2.o(db);
    }

    @Override
    public I3.r_2 onValidateSchema(M3.a_2 db) {
        // Each entry mirrors a column in createAllTables; only pk is a primary key, and the first
        // six columns are NOT NULL.
        HashMap map = new HashMap(12);
        map.put("pk", new K3.a_2(1, 1, "pk", "INTEGER", (String) null, true));
        map.put("id", new K3.a_2(0, 1, "id", "BLOB", (String) null, true));
        map.put("from_url", new K3.a_2(0, 1, "from_url", "TEXT", (String) null, true));
        map.put("to_url", new K3.a_2(0, 1, "to_url", "TEXT", (String) null, true));
        map.put("display_path", new K3.a_2(0, 1, "display_path", "TEXT", (String) null, true));
        map.put("status", new K3.a_2(0, 1, "status", "TEXT", (String) null, true));
        map.put("task_id", new K3.a_2(0, 1, "task_id", "INTEGER", (String) null, false));
        map.put("auth_key", new K3.a_2(0, 1, "auth_key", "TEXT", (String) null, false));
        map.put("file_size", new K3.a_2(0, 1, "file_size", "INTEGER", (String) null, false));
        map.put("downloaded_size", new K3.a_2(0, 1, "downloaded_size", "INTEGER", (String) null, false));
        map.put("failedReason", new K3.a_2(0, 1, "failedReason", "INTEGER", (String) null, false));
        map.put("allows_cellular_access", new K3.a_2(0, 1, "allows_cellular_access", "INTEGER", (String) null, false));
        // The table has no foreign keys.
        HashSet hashSet = new HashSet(0);
        HashSet indices = new HashSet(1);
        // The unique index on id keeps two download items from sharing an id.
        indices.add(new K3.d_2("index_DownloadItemEntity_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        K3.e_2 expected = new K3.e_2("DownloadItemEntity", map, hashSet, indices);
        K3.e_2 found = K3.e_2.a(db, "DownloadItemEntity");
        // On mismatch, the message shows both the expected and the found table so the schema
        // difference can be read off.
        return !expected.equals(found) ? new I3.r_2("DownloadItemEntity(com.peldavo.nplayer.sdk.DownloadItemEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false) : new I3.r_2(null, true);
    }

    public DownloadDatabaseOpenCallback(DownloadDatabase_Impl database) {
        super(2);
        this.database = database;
    }
}

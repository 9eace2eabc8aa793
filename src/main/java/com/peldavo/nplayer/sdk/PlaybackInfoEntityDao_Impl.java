/*
 * Implements the playback DAO over a RoomDatabase. Writes use adapters created once in the
 * constructor: a delete-by-uri adapter, a reusable delete-all statement, and an upsertion adapter
 * that pairs an insert adapter with an update adapter. Each write runs in its own transaction,
 * which commits only if the statement completes. Reads build a pooled RoomSQLiteQuery, map cursor
 * columns by name to PlaybackInfoEntity, and close the cursor and release the query in finally.
 */
package com.peldavo.nplayer.sdk;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class PlaybackInfoEntityDao_Impl implements PlaybackInfoEntityDao {
    public final PlaybackInfoDeleteAdapter deleteAdapter;
    public final PlaybackInfoDeleteAllQuery deleteAllStatement;
    public final RoomDatabase database;
    public final EntityUpsertionAdapter upsertAdapter;

    public PlaybackInfoEntityDao_Impl(RoomDatabase database) {
        this.database = database;
        this.deleteAdapter = new PlaybackInfoDeleteAdapter(database);
        this.deleteAllStatement = new PlaybackInfoDeleteAllQuery(database);
        // The upsertion adapter inserts first and falls back to the update adapter on a
        // primary-key conflict, so saving an existing uri updates its row instead of duplicating
        // it.
        this.upsertAdapter = new EntityUpsertionAdapter(
                new PlaybackInfoInsertAdapter(database),
                new PlaybackInfoUpdateAdapter(database)
        );
    }

    /**
     * This DAO needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Rejects calls made from inside a suspending Room transaction, where this blocking call
        // does not belong.
        this.database.assertNotSuspendingTransaction();
        // The acquired statement must go back through release in the outer finally, even when the
        // transaction throws.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without setTransactionSuccessful, endTransaction rolls the delete back.
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public void upsert(PlaybackInfoEntity obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.upsertAdapter.upsert(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteMany(PlaybackInfoEntity... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the delete once per entity inside this single
            // transaction, so either all deletes commit or none do; an empty array deletes
            // nothing.
            this.deleteAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public PlaybackInfoEntity findBy(String uri) {
        // Pooled query with one argument slot; it is released in finally, after the cursor is
        // closed.
        RoomSQLiteQuery room_acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlaybackInfoEntity WHERE uri = ?", 1);
        // A null uri binds NULL, which matches no row, so the method returns null.
        if (uri == null) {
            room_acquire.bindNull(1);
        } else {
            room_acquire.bindString(1, uri);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, room_acquire, false, null);
        try {
            // Columns are found by name so SELECT * works whatever the column order; a missing
            // column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uri");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "artwork_uri");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "last_played_time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            // Only the first row is read; since uri is the primary key, there is at most one.
            if (query.moveToFirst()) {
                String valueOf = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String valueOf2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // Nullable INTEGER columns become null Longs rather than 0, which keeps an unknown
                // value distinct from zero.
                Long valueOf3 = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                return new PlaybackInfoEntity(valueOf, valueOf2, valueOf3, query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4)));
            }
            return null;
        } finally {
            query.close();
            room_acquire.release();
        }
    }

    @Override
    public PlaybackInfoEntity[] loadAll() {
        RoomSQLiteQuery room_acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlaybackInfoEntity", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, room_acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uri");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "artwork_uri");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "last_played_time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            // The array is sized from getCount up front, and each row fills the next slot.
            PlaybackInfoEntity[] playbackInfoEntityArr = new PlaybackInfoEntity[query.getCount()];
            Integer num = 0;
            while (query.moveToNext()) {
                String valueOf = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String valueOf2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                Long valueOf3 = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                Long valueOf4 = query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4));
                // The counter is incremented before it is used, so the first row goes to index 0:
                // num becomes 1, and 1 - 1 = 0.
                num = Integer.valueOf(num.intValue() + 1);
                playbackInfoEntityArr[num.intValue() - 1] = new PlaybackInfoEntity(valueOf, valueOf2, valueOf3, valueOf4);
            }
            // An empty table yields an empty array, not null.
            return playbackInfoEntityArr;
        } finally {
            query.close();
            room_acquire.release();
        }
    }
}

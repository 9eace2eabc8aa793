/*
 * Stores and reads download records in a Room-backed SQLite table named DownloadItemEntity. Writes
 * hand the entity to one of the helpers built in the constructor and run inside a database
 * transaction that commits only if the helper returns without throwing. deleteAll runs one pooled
 * statement the same way. Reads bind their argument to a pooled RoomSQLiteQuery, run it on the
 * shared database and map each cursor row into a DownloadItemEntity by column name, closing the
 * cursor and releasing the query whether mapping succeeds or throws. Each read and write first
 * rejects being called from inside a suspending transaction.
 */
package com.peldavo.nplayer.sdk;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.UUIDUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * All four helpers are built from the one RoomDatabase passed in, so their statements and the
 * queries below all run against the same database.
 */
public final class DownloadItemEntityDao_Impl implements DownloadItemEntityDao {
  /**
   * Database every operation runs on; its beginTransaction and endTransaction calls bracket each
   * write below.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert(), which wraps the call in a transaction.
   */
  public final DownloadItemInsertionAdapter __insertionAdapterOfDownloadItemEntity;

  /**
   * Used only by deleteMany(), which hands it the whole vararg array in one call.
   */
  public final DownloadItemDeletionAdapter __deletionAdapterOfDownloadItemEntity;

  /**
   * Used only by update(), through handle(), inside a transaction.
   */
  public final DownloadItemUpdateAdapter __updateAdapterOfDownloadItemEntity;

  /**
   * Holds a reusable statement; each acquire() must be paired with a release(), as deleteAll does
   * in its outer finally block.
   */
  public final DownloadItemDeleteAllStatement __preparedStmtOfDeleteAll;

  /**
   * Each helper is created once here and reused for the DAO's lifetime rather than per call.
   */
  public DownloadItemEntityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadItemEntity = new DownloadItemInsertionAdapter(__db);
    this.__deletionAdapterOfDownloadItemEntity = new DownloadItemDeletionAdapter(__db);
    this.__updateAdapterOfDownloadItemEntity = new DownloadItemUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DownloadItemDeleteAllStatement(__db);
  }

  /**
   * Returns an empty list because the read methods convert the UUID and Boolean columns
   * themselves, with UUIDUtil and an int-to-boolean test.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final DownloadItemEntity item) {
    // Throws if the database is inside a suspending transaction, where a blocking call like this
    // one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back; the exception still reaches the caller.
      __insertionAdapterOfDownloadItemEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final DownloadItemEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the array are deleted in one transaction, so a failure partway through
      // rolls back the deletes this call already made.
      __deletionAdapterOfDownloadItemEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DownloadItemEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-roll-back pattern as insert and deleteMany, applied to a single entity
      // through the update helper.
      __updateAdapterOfDownloadItemEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, and the outer finally returns it to
    // the holder even when begin, execute or commit throws, so no statement stays checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs once with no bound arguments; the row count it returns is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DownloadItemEntity findByTaskId(final long taskId) {
    // task_id is mapped as nullable below, but the argument is a primitive long, so this lookup
    // never matches a row whose task_id is NULL.
    final String _sql = "SELECT * FROM DownloadItemEntity WHERE task_id = ?";
    // Takes a pooled query sized for one argument; it must be released, which the finally block
    // does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, matching the single ? in the SQL.
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor and null passes no cancellation signal, so the
    // cursor is read directly and must be closed in this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name rather than position, so the column order of SELECT * does
      // not matter; a missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "from_url");
      final int _cursorIndexOfToUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "to_url");
      final int _cursorIndexOfDisplayPath = CursorUtil.getColumnIndexOrThrow(_cursor, "display_path");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_key");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_size");
      // This column name is camelCase, unlike the others, so it must match the table's column
      // exactly as written.
      final int _cursorIndexOfFailedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failedReason");
      final int _cursorIndexOfAllowsCellularAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_cellular_access");
      final DownloadItemEntity _result;
      // Only the first row is mapped: with several rows sharing this task_id the rest are ignored,
      // and with none the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpPk;
        // pk and id are read without an isNull check, unlike every other column.
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final UUID _tmpId;
        // The blob is turned back into a UUID by UUIDUtil, the inverse of the conversion findById
        // uses to bind its argument.
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpFromUrl;
        if (_cursor.isNull(_cursorIndexOfFromUrl)) {
          _tmpFromUrl = null;
        } else {
          _tmpFromUrl = _cursor.getString(_cursorIndexOfFromUrl);
        }
        final String _tmpToUrl;
        if (_cursor.isNull(_cursorIndexOfToUrl)) {
          _tmpToUrl = null;
        } else {
          _tmpToUrl = _cursor.getString(_cursorIndexOfToUrl);
        }
        final String _tmpDisplayPath;
        if (_cursor.isNull(_cursorIndexOfDisplayPath)) {
          _tmpDisplayPath = null;
        } else {
          _tmpDisplayPath = _cursor.getString(_cursorIndexOfDisplayPath);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpTaskId;
        // Nullable numeric columns are tested with isNull first so that SQL NULL becomes a Java
        // null instead of the 0 a plain getLong or getInt would give.
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        final String _tmpAuthKey;
        if (_cursor.isNull(_cursorIndexOfAuthKey)) {
          _tmpAuthKey = null;
        } else {
          _tmpAuthKey = _cursor.getString(_cursorIndexOfAuthKey);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Long _tmpDownloadedSize;
        if (_cursor.isNull(_cursorIndexOfDownloadedSize)) {
          _tmpDownloadedSize = null;
        } else {
          _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
        }
        final Integer _tmpFailedReason;
        if (_cursor.isNull(_cursorIndexOfFailedReason)) {
          _tmpFailedReason = null;
        } else {
          _tmpFailedReason = _cursor.getInt(_cursorIndexOfFailedReason);
        }
        final Boolean _tmpAllowsCellularAccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllowsCellularAccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllowsCellularAccess);
        }
        // The flag is stored as an integer: NULL stays null, 0 becomes FALSE and any other value
        // becomes TRUE, so a stored 1 or 2 both give TRUE.
        _tmpAllowsCellularAccess = _tmp_1 == null ? null : Boolean.valueOf(_tmp_1 != 0);
        // The constructor takes the twelve values by position, and several share a type (five
        // Strings, three Longs), so any change to its parameter order must be mirrored here or
        // fields would be swapped without a compile error.
        _result = new DownloadItemEntity(_tmpPk,_tmpId,_tmpFromUrl,_tmpToUrl,_tmpDisplayPath,_tmpStatus,_tmpTaskId,_tmpAuthKey,_tmpFileSize,_tmpDownloadedSize,_tmpFailedReason,_tmpAllowsCellularAccess);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the
      // throwing path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadItemEntity> getAllByStatus(final String status) {
    final String _sql = "SELECT * FROM DownloadItemEntity WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds SQL NULL, and since status = NULL is never true in SQL, a null argument
    // always yields an empty list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "from_url");
      final int _cursorIndexOfToUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "to_url");
      final int _cursorIndexOfDisplayPath = CursorUtil.getColumnIndexOrThrow(_cursor, "display_path");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_key");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_size");
      final int _cursorIndexOfFailedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failedReason");
      final int _cursorIndexOfAllowsCellularAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_cellular_access");
      // getCount() presizes the list to the row count, so adding one entity per row never grows
      // it; with no matching rows an empty list is returned, never null.
      final List<DownloadItemEntity> _result = new ArrayList<DownloadItemEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once, in whatever order
      // SQLite returns them, since the SQL has no ORDER BY.
      while (_cursor.moveToNext()) {
        final DownloadItemEntity _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpFromUrl;
        if (_cursor.isNull(_cursorIndexOfFromUrl)) {
          _tmpFromUrl = null;
        } else {
          _tmpFromUrl = _cursor.getString(_cursorIndexOfFromUrl);
        }
        final String _tmpToUrl;
        if (_cursor.isNull(_cursorIndexOfToUrl)) {
          _tmpToUrl = null;
        } else {
          _tmpToUrl = _cursor.getString(_cursorIndexOfToUrl);
        }
        final String _tmpDisplayPath;
        if (_cursor.isNull(_cursorIndexOfDisplayPath)) {
          _tmpDisplayPath = null;
        } else {
          _tmpDisplayPath = _cursor.getString(_cursorIndexOfDisplayPath);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        final String _tmpAuthKey;
        if (_cursor.isNull(_cursorIndexOfAuthKey)) {
          _tmpAuthKey = null;
        } else {
          _tmpAuthKey = _cursor.getString(_cursorIndexOfAuthKey);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Long _tmpDownloadedSize;
        if (_cursor.isNull(_cursorIndexOfDownloadedSize)) {
          _tmpDownloadedSize = null;
        } else {
          _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
        }
        final Integer _tmpFailedReason;
        if (_cursor.isNull(_cursorIndexOfFailedReason)) {
          _tmpFailedReason = null;
        } else {
          _tmpFailedReason = _cursor.getInt(_cursorIndexOfFailedReason);
        }
        final Boolean _tmpAllowsCellularAccess;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllowsCellularAccess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowsCellularAccess);
        }
        // Same conversion as in findByTaskId: a stored 0 gives FALSE, a NULL gives null.
        _tmpAllowsCellularAccess = _tmp_2 == null ? null : Boolean.valueOf(_tmp_2 != 0);
        _item = new DownloadItemEntity(_tmpPk,_tmpId,_tmpFromUrl,_tmpToUrl,_tmpDisplayPath,_tmpStatus,_tmpTaskId,_tmpAuthKey,_tmpFileSize,_tmpDownloadedSize,_tmpFailedReason,_tmpAllowsCellularAccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadItemEntity> getAll() {
    // No WHERE clause, so every row is returned; on an empty table the loop never runs and an
    // empty list comes back.
    final String _sql = "SELECT * FROM DownloadItemEntity";
    // The 0 matches the number of ? placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This row mapping is repeated in all four read methods, so a change to the table's columns
      // must be made in each of them.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "from_url");
      final int _cursorIndexOfToUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "to_url");
      final int _cursorIndexOfDisplayPath = CursorUtil.getColumnIndexOrThrow(_cursor, "display_path");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_key");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_size");
      final int _cursorIndexOfFailedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failedReason");
      final int _cursorIndexOfAllowsCellularAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_cellular_access");
      final List<DownloadItemEntity> _result = new ArrayList<DownloadItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadItemEntity _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpFromUrl;
        if (_cursor.isNull(_cursorIndexOfFromUrl)) {
          _tmpFromUrl = null;
        } else {
          _tmpFromUrl = _cursor.getString(_cursorIndexOfFromUrl);
        }
        final String _tmpToUrl;
        if (_cursor.isNull(_cursorIndexOfToUrl)) {
          _tmpToUrl = null;
        } else {
          _tmpToUrl = _cursor.getString(_cursorIndexOfToUrl);
        }
        final String _tmpDisplayPath;
        if (_cursor.isNull(_cursorIndexOfDisplayPath)) {
          _tmpDisplayPath = null;
        } else {
          _tmpDisplayPath = _cursor.getString(_cursorIndexOfDisplayPath);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        final String _tmpAuthKey;
        if (_cursor.isNull(_cursorIndexOfAuthKey)) {
          _tmpAuthKey = null;
        } else {
          _tmpAuthKey = _cursor.getString(_cursorIndexOfAuthKey);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Long _tmpDownloadedSize;
        if (_cursor.isNull(_cursorIndexOfDownloadedSize)) {
          _tmpDownloadedSize = null;
        } else {
          _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
        }
        final Integer _tmpFailedReason;
        if (_cursor.isNull(_cursorIndexOfFailedReason)) {
          _tmpFailedReason = null;
        } else {
          _tmpFailedReason = _cursor.getInt(_cursorIndexOfFailedReason);
        }
        final Boolean _tmpAllowsCellularAccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllowsCellularAccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllowsCellularAccess);
        }
        _tmpAllowsCellularAccess = _tmp_1 == null ? null : Boolean.valueOf(_tmp_1 != 0);
        _item = new DownloadItemEntity(_tmpPk,_tmpId,_tmpFromUrl,_tmpToUrl,_tmpDisplayPath,_tmpStatus,_tmpTaskId,_tmpAuthKey,_tmpFileSize,_tmpDownloadedSize,_tmpFailedReason,_tmpAllowsCellularAccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadItemEntity findById(final UUID id) {
    final String _sql = "SELECT * FROM DownloadItemEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is converted to bytes with UUIDUtil so it can be compared against the blob stored
    // in the id column; reading a row applies the reverse conversion.
    final byte[] _tmp = UUIDUtil.convertUUIDToByte(id);
    _statement.bindBlob(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "from_url");
      final int _cursorIndexOfToUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "to_url");
      final int _cursorIndexOfDisplayPath = CursorUtil.getColumnIndexOrThrow(_cursor, "display_path");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_key");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_size");
      final int _cursorIndexOfFailedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failedReason");
      final int _cursorIndexOfAllowsCellularAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_cellular_access");
      final DownloadItemEntity _result;
      // Returns null when no row has this id; otherwise only the first matching row is mapped.
      if (_cursor.moveToFirst()) {
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpFromUrl;
        if (_cursor.isNull(_cursorIndexOfFromUrl)) {
          _tmpFromUrl = null;
        } else {
          _tmpFromUrl = _cursor.getString(_cursorIndexOfFromUrl);
        }
        final String _tmpToUrl;
        if (_cursor.isNull(_cursorIndexOfToUrl)) {
          _tmpToUrl = null;
        } else {
          _tmpToUrl = _cursor.getString(_cursorIndexOfToUrl);
        }
        final String _tmpDisplayPath;
        if (_cursor.isNull(_cursorIndexOfDisplayPath)) {
          _tmpDisplayPath = null;
        } else {
          _tmpDisplayPath = _cursor.getString(_cursorIndexOfDisplayPath);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        final String _tmpAuthKey;
        if (_cursor.isNull(_cursorIndexOfAuthKey)) {
          _tmpAuthKey = null;
        } else {
          _tmpAuthKey = _cursor.getString(_cursorIndexOfAuthKey);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Long _tmpDownloadedSize;
        if (_cursor.isNull(_cursorIndexOfDownloadedSize)) {
          _tmpDownloadedSize = null;
        } else {
          _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
        }
        final Integer _tmpFailedReason;
        if (_cursor.isNull(_cursorIndexOfFailedReason)) {
          _tmpFailedReason = null;
        } else {
          _tmpFailedReason = _cursor.getInt(_cursorIndexOfFailedReason);
        }
        final Boolean _tmpAllowsCellularAccess;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllowsCellularAccess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowsCellularAccess);
        }
        _tmpAllowsCellularAccess = _tmp_2 == null ? null : Boolean.valueOf(_tmp_2 != 0);
        _result = new DownloadItemEntity(_tmpPk,_tmpId,_tmpFromUrl,_tmpToUrl,_tmpDisplayPath,_tmpStatus,_tmpTaskId,_tmpAuthKey,_tmpFileSize,_tmpDownloadedSize,_tmpFailedReason,_tmpAllowsCellularAccess);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

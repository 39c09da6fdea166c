/*
 * Persists Record rows through Room. One insertion adapter writes whole entities, and two cached
 * DELETE statements remove rows either by poemId and type or by serverId. Five SELECT methods read
 * rows back, filtered by user, poem, type or server id, or not at all. Each write opens a
 * transaction on the shared RoomDatabase. Each read borrows a pooled query object, binds arguments
 * in placeholder order and maps all twelve columns onto a fresh Record per row. Cursors and
 * statements are always closed or released in finally blocks, list queries return an empty list
 * when nothing matches, and the single-row lookup returns null.
 */
package com.misatix.gushici.qgs.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.misatix.gushici.qgs.db.entity.Record;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao_Impl implements RecordDao {
  private final RoomDatabase __db;

  // Writes a full Record with INSERT OR REPLACE. It is built once in the constructor and reused by
  // every insert call.
  private final EntityInsertionAdapter<Record> __insertionAdapterOfRecord;

  // This cached statement serves the two-argument delByServerId, which deletes by poemId and type.
  private final SharedSQLiteStatement __preparedStmtOfDelByServerId;

  // This cached statement serves the one-argument delByServerId, which deletes by serverId. The _1
  // suffix keeps it apart from the statement used by the other overload.
  private final SharedSQLiteStatement __preparedStmtOfDelByServerId_1;

  public RecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Twelve values are bound by position, in the order of the column list in createQuery.
    // Changing that list means renumbering every index below to match, or values land in the wrong
    // columns without any error.
    this.__insertionAdapterOfRecord = new EntityInsertionAdapter<Record>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any row that collides on the table's primary or unique key and writes
        // this one in its place. Re-inserting a Record with an existing key therefore updates it
        // instead of throwing.
        return "INSERT OR REPLACE INTO `Record` (`userId`,`poemId`,`authorId`,`poemName`,`poemContent`,`uploadStatus`,`duration`,`localPath`,`createTime`,`type`,`serverId`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Record entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getPoemId());
        statement.bindLong(3, entity.getAuthorId());
        // The four bindString calls (poemName, poemContent, localPath, name) need non-null values,
        // because the platform's bindString throws IllegalArgumentException on null.
        statement.bindString(4, entity.getPoemName());
        statement.bindString(5, entity.getPoemContent());
        statement.bindLong(6, entity.getUploadStatus());
        statement.bindLong(7, entity.getDuration());
        statement.bindString(8, entity.getLocalPath());
        statement.bindLong(9, entity.getCreateTime());
        statement.bindLong(10, entity.getType());
        statement.bindLong(11, entity.getServerId());
        statement.bindString(12, entity.getName());
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement while no other caller holds it.
    // acquire compiles it on first use, and each acquire must be paired with a release so the next
    // call can reuse it.
    this.__preparedStmtOfDelByServerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The delete matches on poemId and type only, with no userId filter, so it removes
        // matching rows for every user.
        final String _query = "DELETE FROM Record WHERE poemId=? AND type =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelByServerId_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row carrying this serverId, whatever its userId or type.
        final String _query = "DELETE FROM Record WHERE serverId=? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Record record) {
    // Room checks that this blocking call is not made inside a coroutine-based transaction.
    // beginTransaction also throws on the main thread unless the database allows main-thread
    // queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      // The commit happens only if setTransactionSuccessful ran. If insert throws, the work is
      // rolled back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public int delByServerId(final int poemId, final int type) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled DELETE if it is free, otherwise it compiles a
    // separate one for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByServerId.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts. Indices are 1-based and follow the order
    // of the ? marks: poemId first, then type.
    _stmt.bindLong(_argIndex, poemId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    // The outer try releases the statement even if beginTransaction itself throws, which a release
    // placed only inside the inner block would miss.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the number of rows removed. A result of 0 means nothing
        // matched and is not treated as an error.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Without this release the cached statement would stay marked busy, and every later call
      // would compile a new one.
      __preparedStmtOfDelByServerId.release(_stmt);
    }
  }

  @Override
  public int delByServerId(final int serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByServerId_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverId);
    try {
      __db.beginTransaction();
      try {
        // The count is read inside the transaction but returned only after endTransaction has
        // committed in the finally block.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelByServerId_1.release(_stmt);
    }
  }

  @Override
  public List<Record> recordByUserIdPoemId(final int userId, final int poemId) {
    final String _sql = "SELECT * FROM Record  WHERE userId=? AND poemId=?";
    // The pooled query object has room for two bind arguments. It is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, poemId);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly rather than copying it into memory first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. Because the query is SELECT *,
      // a column missing from the table makes getColumnIndexOrThrow throw IllegalArgumentException
      // instead of mapping the wrong data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfPoemName = CursorUtil.getColumnIndexOrThrow(_cursor, "poemName");
      final int _cursorIndexOfPoemContent = CursorUtil.getColumnIndexOrThrow(_cursor, "poemContent");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized to the row count so adding rows never regrows it, and zero rows leave
      // it empty.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        // Each row gets a new Record, and all twelve columns are copied through their setters: int
        // columns with getInt and text columns with getString.
        _item = new Record();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpPoemId;
        _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
        _item.setPoemId(_tmpPoemId);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpPoemName;
        _tmpPoemName = _cursor.getString(_cursorIndexOfPoemName);
        _item.setPoemName(_tmpPoemName);
        final String _tmpPoemContent;
        _tmpPoemContent = _cursor.getString(_cursorIndexOfPoemContent);
        _item.setPoemContent(_tmpPoemContent);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object returns to the pool, so the pooled object is
      // never reused while a cursor still depends on it.
      _statement.release();
    }
  }

  @Override
  public List<Record> allRecordByUserId(final int userId) {
    final String _sql = "SELECT * FROM Record WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfPoemName = CursorUtil.getColumnIndexOrThrow(_cursor, "poemName");
      final int _cursorIndexOfPoemContent = CursorUtil.getColumnIndexOrThrow(_cursor, "poemContent");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is empty rather than null when the user has no rows.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpPoemId;
        _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
        _item.setPoemId(_tmpPoemId);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpPoemName;
        _tmpPoemName = _cursor.getString(_cursorIndexOfPoemName);
        _item.setPoemName(_tmpPoemName);
        final String _tmpPoemContent;
        _tmpPoemContent = _cursor.getString(_cursorIndexOfPoemContent);
        _item.setPoemContent(_tmpPoemContent);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Record> allRecordByUserIdType(final int userId, final int type) {
    final String _sql = "SELECT * FROM Record WHERE type=? AND userId=? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binds follow the SQL order, type first and userId second, which is the reverse of the
    // parameter order. Swapping the two binds would filter on the wrong values without any error.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfPoemName = CursorUtil.getColumnIndexOrThrow(_cursor, "poemName");
      final int _cursorIndexOfPoemContent = CursorUtil.getColumnIndexOrThrow(_cursor, "poemContent");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The rows arrive already sorted by the query, and the loop keeps that order when it adds
      // them.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpPoemId;
        _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
        _item.setPoemId(_tmpPoemId);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpPoemName;
        _tmpPoemName = _cursor.getString(_cursorIndexOfPoemName);
        _item.setPoemName(_tmpPoemName);
        final String _tmpPoemContent;
        _tmpPoemContent = _cursor.getString(_cursorIndexOfPoemContent);
        _item.setPoemContent(_tmpPoemContent);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Record getRecordByServerId(final int userId, final int serverId) {
    // LIMIT 0, 1 skips no rows and returns one. There is no ORDER BY, so when several rows share
    // userId and serverId, SQLite decides which one comes back.
    final String _sql = "SELECT * FROM Record WHERE userId=? AND serverId=? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfPoemName = CursorUtil.getColumnIndexOrThrow(_cursor, "poemName");
      final int _cursorIndexOfPoemContent = CursorUtil.getColumnIndexOrThrow(_cursor, "poemContent");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final Record _result;
      // moveToFirst is false on an empty cursor, and that case becomes the null return that
      // callers must check for.
      if (_cursor.moveToFirst()) {
        _result = new Record();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpPoemId;
        _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
        _result.setPoemId(_tmpPoemId);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _result.setAuthorId(_tmpAuthorId);
        final String _tmpPoemName;
        _tmpPoemName = _cursor.getString(_cursorIndexOfPoemName);
        _result.setPoemName(_tmpPoemName);
        final String _tmpPoemContent;
        _tmpPoemContent = _cursor.getString(_cursorIndexOfPoemContent);
        _result.setPoemContent(_tmpPoemContent);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _result.setUploadStatus(_tmpUploadStatus);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _result.setLocalPath(_tmpLocalPath);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object returns to the pool whether mapping succeeded or threw.
      _statement.release();
    }
  }

  @Override
  public List<Record> allRecord() {
    final String _sql = "SELECT * FROM Record ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This uses the same twelve-column mapping as the other four readers, so a schema change has
      // to be mirrored in all five methods.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfPoemName = CursorUtil.getColumnIndexOrThrow(_cursor, "poemName");
      final int _cursorIndexOfPoemContent = CursorUtil.getColumnIndexOrThrow(_cursor, "poemContent");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpPoemId;
        _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
        _item.setPoemId(_tmpPoemId);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpPoemName;
        _tmpPoemName = _cursor.getString(_cursorIndexOfPoemName);
        _item.setPoemName(_tmpPoemName);
        final String _tmpPoemContent;
        _tmpPoemContent = _cursor.getString(_cursorIndexOfPoemContent);
        _item.setPoemContent(_tmpPoemContent);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Room reads this list to learn which type converter classes this DAO needs. It is empty
    // because every column is read as int or String.
    return Collections.emptyList();
  }
}

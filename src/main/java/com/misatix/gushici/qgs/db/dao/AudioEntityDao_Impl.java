/*
 * Stores and reads AudioEntity rows through Room, where each row pairs a url with a localPath and
 * an integer status. Writes go through one insertion adapter and two reusable update statements,
 * all bound to the same RoomDatabase in the constructor. Reads compile a fresh query on each call
 * and map rows into AudioEntity objects. Each write runs in its own transaction, and each read
 * closes its cursor in a finally block. A row set to status 1 by updateWhenDownloadSuccess is what
 * getCachedAudio later finds by url.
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
import com.misatix.gushici.qgs.db.entity.AudioEntity;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioEntityDao_Impl implements AudioEntityDao {
  // Database that every statement and query in this class runs against, and that owns the
  // transactions begun here.
  private final RoomDatabase __db;

  // Built once and reused by insert; its SQL and bind order must stay matched to the four columns
  // id, url, localPath and status.
  private final EntityInsertionAdapter<AudioEntity> __insertionAdapterOfAudioEntity;

  // Compiled update reused across calls that changes only status; acquire and release bracket each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Compiled update reused across calls that sets status to 1 and stores the localPath in one
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWhenDownloadSuccess;

  public AudioEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioEntity = new EntityInsertionAdapter<AudioEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is sent through nullif as NULL rather than 0, so an entity whose id is 0 does
        // not write key 0; OR REPLACE drops any row that clashes on a unique key and writes this
        // one.
        return "INSERT OR REPLACE INTO `AudioEntity` (`id`,`url`,`localPath`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AudioEntity entity) {
        // Positions follow the column list above: 1 is id, 2 url, 3 localPath and 4 status.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getLocalPath());
        statement.bindLong(4, entity.getStatus());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE AudioEntity SET status = ? WHERE url=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWhenDownloadSuccess = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE AudioEntity SET status = 1, localPath=? WHERE url=? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AudioEntity audioEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioEntity.insert(audioEntity);
      // Marked successful only after the insert returns; if the insert throws, endTransaction in
      // the finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final String url, final int status) {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns this statement for reuse even when the update or the transaction
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Binds follow the placeholder order in the SQL: status is placeholder 1 and url is
    // placeholder 2.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindString(_argIndex, url);
    try {
      __db.beginTransaction();
      try {
        // Updates every row whose url matches, possibly none; the affected row count is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateWhenDownloadSuccess(final String url, final String localPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWhenDownloadSuccess.acquire();
    int _argIndex = 1;
    // localPath fills placeholder 1 and url placeholder 2, matching the UPDATE text.
    _stmt.bindString(_argIndex, localPath);
    _argIndex = 2;
    _stmt.bindString(_argIndex, url);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateWhenDownloadSuccess.release(_stmt);
    }
  }

  @Override
  public AudioEntity getAudioByUrl(final String url) {
    // LIMIT 0, 1 means offset 0 and at most one row; with no ORDER BY, the row returned when
    // several share a url is not fixed.
    final String _sql = "SELECT * FROM AudioEntity WHERE url=? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name before the row loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final AudioEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result = new AudioEntity(_tmpId,_tmpUrl,_tmpLocalPath,_tmpStatus);
      } else {
        // No matching url gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AudioEntity getCachedAudio(final String url) {
    // Only rows with status 1 match, so a row inserted with any other status stays invisible here
    // until updateWhenDownloadSuccess or updateStatus sets it to 1.
    final String _sql = "SELECT * FROM AudioEntity WHERE url=? AND status=1 LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final AudioEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result = new AudioEntity(_tmpId,_tmpUrl,_tmpLocalPath,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioEntity> allAudio() {
    final String _sql = "SELECT * FROM AudioEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AudioEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new AudioEntity(_tmpId,_tmpUrl,_tmpLocalPath,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a long, an int or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements AppreciationDao on Room: an insertion adapter and three shared statements are built
 * from the RoomDatabase given to the constructor and reused across calls. Writes run in a
 * transaction that commits only once setTransactionSuccessful is reached, so a failure rolls back,
 * and each shared statement is released in a finally block. allAppreciation maps every row's nine
 * columns to an Appreciation by column name, and every database method first asserts it is not
 * inside a suspending transaction.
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
import com.misatix.gushici.qgs.db.entity.Appreciation;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppreciationDao_Impl implements AppreciationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Appreciation> __insertionAdapterOfAppreciation;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteState;

  public AppreciationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppreciation = new EntityInsertionAdapter<Appreciation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds an mId of 0 as NULL, so a new entity is written without a key of 0;
        // OR REPLACE makes a row that collides on a key or unique column replace the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `Appreciation` (`mId`,`id`,`collection`,`content`,`img`,`poetryId`,`read`,`thumb`,`mediaUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Appreciation entity) {
        // Bind indexes 1 to 9 follow the column list in createQuery; reordering either side shifts
        // values into the wrong columns.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getCollection());
        statement.bindString(4, entity.getContent());
        statement.bindString(5, entity.getImg());
        statement.bindLong(6, entity.getPoetryId());
        statement.bindLong(7, entity.getRead());
        statement.bindString(8, entity.getThumb());
        // mediaUrl is the only field checked for null, so it is the only column this adapter
        // writes as SQL NULL.
        if (entity.getMediaUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMediaUrl());
        }
      }
    };
    // A SharedSQLiteStatement lends out one compiled statement through acquire and release, so
    // each DAO method must release what it acquires.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Appreciation";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Appreciation SET read=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoriteState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Appreciation SET collection=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Appreciation record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppreciation.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Appreciation> appreciations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: if one row fails, none of them is kept.
      __insertionAdapterOfAppreciation.insert(appreciations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement is
    // returned even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void updateReadStatus(final int id, final int readState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    // Index 1 is the read value and index 2 the row's id, matching SET read=? WHERE id=?; for
    // example updateReadStatus(42, 1) sets read to 1 on every row whose id is 42, matching rows by
    // id, not by mId.
    _stmt.bindLong(_argIndex, readState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  @Override
  public void updateFavoriteState(final int id, final int favoriteState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteState.acquire();
    int _argIndex = 1;
    // Same binding order as updateReadStatus: favoriteState goes to collection and id to the WHERE
    // clause; when no row matches, nothing changes and no error is raised.
    _stmt.bindLong(_argIndex, favoriteState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFavoriteState.release(_stmt);
    }
  }

  @Override
  public List<Appreciation> allAppreciation() {
    final String _sql = "SELECT * FROM Appreciation";
    // The 0 is the number of bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order of SELECT * doesn't matter, but a missing column
      // throws before any row is read.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfPoetryId = CursorUtil.getColumnIndexOrThrow(_cursor, "poetryId");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<Appreciation> _result = new ArrayList<Appreciation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Appreciation _item;
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCollection;
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        final int _tmpPoetryId;
        _tmpPoetryId = _cursor.getInt(_cursorIndexOfPoetryId);
        final int _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _item = new Appreciation(_tmpMId,_tmpId,_tmpCollection,_tmpContent,_tmpImg,_tmpPoetryId,_tmpRead,_tmpThumb,_tmpMediaUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both success and exception, closing the cursor and returning the query object to
      // Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a long, int or String.
    return Collections.emptyList();
  }
}

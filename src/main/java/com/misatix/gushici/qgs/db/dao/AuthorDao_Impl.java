/*
 * Stores and reads Author rows through Room, where each row holds an id, a dynastyId, a name, a
 * dynastyName and a sort value. Batch inserts go through one insertion adapter created in the
 * constructor. Reads build each Author with its no-argument constructor and then fill it through
 * setters. The queries list every author, list the authors of one dynastyId, or count them, and
 * each closes its cursor and releases its query in a finally block.
 */
package com.misatix.gushici.qgs.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.misatix.gushici.qgs.db.entity.Author;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorDao_Impl implements AuthorDao {
  private final RoomDatabase __db;

  // Built once and reused for every author in each batch passed to insert.
  private final EntityInsertionAdapter<Author> __insertionAdapterOfAuthor;

  public AuthorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthor = new EntityInsertionAdapter<Author>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is bound exactly as given, so an id of 0 is stored as 0; OR REPLACE replaces any
        // stored row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `Author` (`id`,`dynastyId`,`name`,`dynastyName`,`sort`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Author entity) {
        // Positions follow the column list: 1 id, 2 dynastyId, 3 name, 4 dynastyName, 5 sort.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDynastyId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getDynastyName());
        statement.bindLong(5, entity.getSort());
      }
    };
  }

  @Override
  public void insert(final List<Author> authors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so if any row throws, the rows already
      // inserted in this call are rolled back; an empty list writes nothing.
      __insertionAdapterOfAuthor.insert(authors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Author> queryAuthorByDynastyId(final int dynastyId) {
    // With no ORDER BY, rows come back in whatever order SQLite yields, not by sort.
    final String _sql = "select * from Author where dynastyId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dynastyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDynastyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dynastyId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDynastyName = CursorUtil.getColumnIndexOrThrow(_cursor, "dynastyName");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // Sized from the row count; a dynastyId with no authors gives an empty list.
      final List<Author> _result = new ArrayList<Author>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Author _item;
        // Each row gets a new Author filled one column at a time through setters.
        _item = new Author();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDynastyId;
        _tmpDynastyId = _cursor.getInt(_cursorIndexOfDynastyId);
        _item.setDynastyId(_tmpDynastyId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDynastyName;
        _tmpDynastyName = _cursor.getString(_cursorIndexOfDynastyName);
        _item.setDynastyName(_tmpDynastyName);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Author> allAuthor() {
    // Returns every author unsorted; the sort value is only copied into each object.
    final String _sql = "select * from Author";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDynastyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dynastyId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDynastyName = CursorUtil.getColumnIndexOrThrow(_cursor, "dynastyName");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<Author> _result = new ArrayList<Author>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Author _item;
        _item = new Author();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDynastyId;
        _tmpDynastyId = _cursor.getInt(_cursorIndexOfDynastyId);
        _item.setDynastyId(_tmpDynastyId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDynastyName;
        _tmpDynastyName = _cursor.getString(_cursorIndexOfDynastyName);
        _item.setDynastyName(_tmpDynastyName);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countOfDynastyId(final int dynastyId) {
    // COUNT returns exactly one row, which holds 0 when no author has this dynastyId.
    final String _sql = "SELECT COUNT(id) FROM Author WHERE dynastyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dynastyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 holds the single count value, read by position because the expression has no
        // declared column name.
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no rows at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to an int or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

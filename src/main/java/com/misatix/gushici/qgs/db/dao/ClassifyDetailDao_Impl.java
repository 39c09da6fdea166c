/*
 * Stores and reads ClassifyDetail rows through Room, where each row ties an id and a name to a
 * classify group string, along with a total, a desc text, a sort value and a classifySort. A batch
 * insert writes a whole list inside one transaction. The reads return the distinct group strings,
 * every row, the rows of one group ordered by classifySort, or a single row by id. A string taken
 * from getAllClassifyStr can be passed to queryByClassifyName to load that group. Every read maps
 * columns by name into the seven-argument ClassifyDetail constructor and closes its cursor in a
 * finally block.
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
import com.misatix.gushici.qgs.db.entity.ClassifyDetail;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassifyDetailDao_Impl implements ClassifyDetailDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every batch insert.
  private final EntityInsertionAdapter<ClassifyDetail> __insertionAdapterOfClassifyDetail;

  public ClassifyDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassifyDetail = new EntityInsertionAdapter<ClassifyDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Each column name is back-quoted, and desc needs it because DESC is also an SQL keyword;
        // OR REPLACE overwrites any stored row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `ClassifyDetail` (`classify`,`id`,`name`,`total`,`desc`,`sort`,`classifySort`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ClassifyDetail entity) {
        // classify is bound first because it leads the column list, and every later position must
        // keep the same order as the SQL.
        statement.bindString(1, entity.getClassify());
        statement.bindLong(2, entity.getId());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getTotal());
        statement.bindString(5, entity.getDesc());
        statement.bindLong(6, entity.getSort());
        statement.bindLong(7, entity.getClassifySort());
      }
    };
  }

  @Override
  public void insert(final List<ClassifyDetail> classifyDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part-way rolls back every row of this
      // call; an empty list commits nothing.
      __insertionAdapterOfClassifyDetail.insert(classifyDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllClassifyStr() {
    // GROUP BY collapses rows to one per distinct classify value, so rows in groups A, A and B
    // give two strings, A and B; no ORDER BY fixes their order.
    final String _sql = "SELECT classify FROM ClassifyDetail GROUP BY classify";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the number of groups; an empty table gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so it is read by position 0.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClassifyDetail> allClassifyDetail() {
    // Returns every row with no filter and no defined order.
    final String _sql = "SELECT * FROM ClassifyDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfClassifySort = CursorUtil.getColumnIndexOrThrow(_cursor, "classifySort");
      final List<ClassifyDetail> _result = new ArrayList<ClassifyDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClassifyDetail _item;
        final String _tmpClassify;
        _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpClassifySort;
        _tmpClassifySort = _cursor.getInt(_cursorIndexOfClassifySort);
        // Argument order follows the insert's column order, starting with classify.
        _item = new ClassifyDetail(_tmpClassify,_tmpId,_tmpName,_tmpTotal,_tmpDesc,_tmpSort,_tmpClassifySort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClassifyDetail> queryByClassifyName(final String classifyName) {
    // Exact match on classify, in ascending classifySort; rows with equal classifySort have no
    // fixed order among themselves.
    final String _sql = "SELECT * FROM ClassifyDetail WHERE classify = ? ORDER BY classifySort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, classifyName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfClassifySort = CursorUtil.getColumnIndexOrThrow(_cursor, "classifySort");
      // A classify name with no rows yields an empty list.
      final List<ClassifyDetail> _result = new ArrayList<ClassifyDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClassifyDetail _item;
        final String _tmpClassify;
        _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpClassifySort;
        _tmpClassifySort = _cursor.getInt(_cursorIndexOfClassifySort);
        _item = new ClassifyDetail(_tmpClassify,_tmpId,_tmpName,_tmpTotal,_tmpDesc,_tmpSort,_tmpClassifySort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ClassifyDetail getClassifyById(final int id) {
    // With no LIMIT, only the first row the cursor yields is mapped if several share the id.
    final String _sql = "SELECT * FROM ClassifyDetail WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfClassifySort = CursorUtil.getColumnIndexOrThrow(_cursor, "classifySort");
      final ClassifyDetail _result;
      if (_cursor.moveToFirst()) {
        final String _tmpClassify;
        _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpClassifySort;
        _tmpClassifySort = _cursor.getInt(_cursorIndexOfClassifySort);
        _result = new ClassifyDetail(_tmpClassify,_tmpId,_tmpName,_tmpTotal,_tmpDesc,_tmpSort,_tmpClassifySort);
      } else {
        // No row with this id gives null.
        _result = null;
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

/*
 * Maps the Dynasty table to Dynasty objects through one RoomDatabase handle. insert writes one
 * entity inside a transaction using a reusable insertion adapter. allDynasty reads every row back
 * into a list. The adapter's bind positions must line up with the column list in its SQL, so the
 * two change together.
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
import com.misatix.gushici.qgs.db.entity.Dynasty;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynastyDao_Impl implements DynastyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Dynasty> __insertionAdapterOfDynasty;

  public DynastyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT, binds one entity's fields by position and runs it.
    // Positions 1 to 3 follow the column order in createQuery, so adding a column means changing
    // both places.
    this.__insertionAdapterOfDynasty = new EntityInsertionAdapter<Dynasty>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes a row that collides on a primary or unique key and writes the new
        // one. Inserting an existing key therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `Dynasty` (`id`,`name`,`poemCount`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Dynasty entity) {
        statement.bindLong(1, entity.getId());
        // getName() must not return null here, because the platform's bindString rejects null with
        // an IllegalArgumentException.
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getPoemCount());
      }
    };
  }

  @Override
  public void insert(final Dynasty dynasty) {
    // Room checks that this blocking call is not made inside a coroutine-based transaction. Room
    // also rejects beginning a transaction on the main thread unless the database allows it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDynasty.insert(dynasty);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first. If the insert throws,
      // the work is rolled back and the exception still propagates.
      __db.endTransaction();
    }
  }

  @Override
  public List<Dynasty> allDynasty() {
    final String _sql = "select * from Dynasty";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPoemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "poemCount");
      // The list is presized to the row count, so an empty table yields an empty list, never null.
      final List<Dynasty> _result = new ArrayList<Dynasty>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Dynasty _item;
        _item = new Dynasty();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpPoemCount;
        _tmpPoemCount = _cursor.getInt(_cursorIndexOfPoemCount);
        _item.setPoemCount(_tmpPoemCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This returns the pooled query object, which must not be used after release.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

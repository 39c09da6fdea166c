/*
 * Stores and reads Bgm rows through Room, where each row carries an id, an image url, a name, a
 * remark, a sound url, a localUrl, a type and a sort value. Single records are written through one
 * insertion adapter built in the constructor. All three reads map columns by name into the
 * eight-argument Bgm constructor. unCachedBgm returns only the rows whose localUrl is the empty
 * string, and getBgmById returns one row or null.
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
import com.misatix.gushici.qgs.db.entity.Bgm;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BgmDao_Impl implements BgmDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<Bgm> __insertionAdapterOfBgm;

  public BgmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBgm = new EntityInsertionAdapter<Bgm>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a later insert that clashes on a unique key overwrites the stored row,
        // localUrl included.
        return "INSERT OR REPLACE INTO `Bgm` (`id`,`imgUrl`,`name`,`remark`,`soundUrl`,`localUrl`,`type`,`sort`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bgm entity) {
        // Positions 1 to 8 follow the column list: id, imgUrl, name, remark, soundUrl, localUrl,
        // type, sort.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getImgUrl());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getRemark());
        statement.bindString(5, entity.getSoundUrl());
        statement.bindString(6, entity.getLocalUrl());
        statement.bindLong(7, entity.getType());
        statement.bindLong(8, entity.getSort());
      }
    };
  }

  @Override
  public void insert(final Bgm record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Marked successful only after the insert returns; a throw leaves endTransaction to roll the
      // write back.
      __insertionAdapterOfBgm.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Bgm> allBgm() {
    // Rows come back unsorted; type and sort are read into each Bgm but not used to filter or
    // order.
    final String _sql = "Select * FROM Bgm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUrl");
      final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // Sized from the row count; an empty table gives an empty list.
      final List<Bgm> _result = new ArrayList<Bgm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bgm _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpSoundUrl;
        _tmpSoundUrl = _cursor.getString(_cursorIndexOfSoundUrl);
        final String _tmpLocalUrl;
        _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        // Arguments follow the constructor's order, which matches the insert's column order.
        _item = new Bgm(_tmpId,_tmpImgUrl,_tmpName,_tmpRemark,_tmpSoundUrl,_tmpLocalUrl,_tmpType,_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Bgm> unCachedBgm() {
    // Matches only an empty-string localUrl; a row whose localUrl is NULL fails the = comparison
    // and is left out.
    final String _sql = "Select * FROM Bgm where localUrl = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUrl");
      final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // No uncached rows gives an empty list rather than null.
      final List<Bgm> _result = new ArrayList<Bgm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bgm _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpSoundUrl;
        _tmpSoundUrl = _cursor.getString(_cursorIndexOfSoundUrl);
        final String _tmpLocalUrl;
        _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item = new Bgm(_tmpId,_tmpImgUrl,_tmpName,_tmpRemark,_tmpSoundUrl,_tmpLocalUrl,_tmpType,_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Bgm getBgmById(final int id) {
    // The int id is bound as a long; with no LIMIT, only the first row the cursor yields is
    // mapped.
    final String _sql = "Select * FROM Bgm where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUrl");
      final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final Bgm _result;
      // moveToFirst is false when no row matches, which selects the null branch.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpSoundUrl;
        _tmpSoundUrl = _cursor.getString(_cursorIndexOfSoundUrl);
        final String _tmpLocalUrl;
        _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result = new Bgm(_tmpId,_tmpImgUrl,_tmpName,_tmpRemark,_tmpSoundUrl,_tmpLocalUrl,_tmpType,_tmpSort);
      } else {
        // No Bgm with this id gives null.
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

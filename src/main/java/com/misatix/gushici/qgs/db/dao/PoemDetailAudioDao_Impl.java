/*
 * Stores and reads one path per poem id in the PoemDetailAudio table through Room. insert writes
 * one row in its own transaction, all lists every row, and getAudioById fetches the row for one
 * poem id or returns null. All three share the RoomDatabase given to the constructor. Each read
 * borrows a pooled query object, and always closes the cursor and releases that object in a
 * finally block, even when mapping throws.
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
import com.misatix.gushici.qgs.db.entity.PoemDetailAudio;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoemDetailAudioDao_Impl implements PoemDetailAudioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PoemDetailAudio> __insertionAdapterOfPoemDetailAudio;

  public PoemDetailAudioDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoemDetailAudio = new EntityInsertionAdapter<PoemDetailAudio>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a key collision into a replacement. If poemId is the table's key, a
        // second insert for the same poem overwrites the stored path instead of throwing.
        return "INSERT OR REPLACE INTO `PoemDetailAudio` (`poemId`,`path`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PoemDetailAudio entity) {
        statement.bindLong(1, entity.getPoemId());
        // getPath() must be non-null, because bindString rejects null with an
        // IllegalArgumentException.
        statement.bindString(2, entity.getPath());
      }
    };
  }

  @Override
  public void insert(final PoemDetailAudio poemDetailAudio) {
    // Room checks that this blocking call is not made inside a coroutine-based transaction.
    // beginTransaction also rejects the main thread unless the database allows it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoemDetailAudio.insert(poemDetailAudio);
      __db.setTransactionSuccessful();
    } finally {
      // The transaction commits only if setTransactionSuccessful was reached. A failed insert is
      // rolled back and its exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public List<PoemDetailAudio> all() {
    final String _sql = "SELECT * FROM PoemDetailAudio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false uses the cursor as is, without copying it into memory first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // The list is presized to the row count to avoid regrowth, and zero rows give an empty list.
      final List<PoemDetailAudio> _result = new ArrayList<PoemDetailAudio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoemDetailAudio _item;
        _item = new PoemDetailAudio();
        final int _tmpPoemId;
        _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
        _item.setPoemId(_tmpPoemId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PoemDetailAudio getAudioById(final int poemId) {
    final String _sql = "SELECT * FROM PoemDetailAudio WHERE poemId = ?";
    // The pooled query object has room for one bind argument. Bind indices are 1-based, so index 1
    // fills the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final PoemDetailAudio _result;
      // The SQL has no LIMIT, so if several rows match, only the first row the cursor yields is
      // mapped. Zero rows make moveToFirst false, which becomes a null return that callers must
      // handle.
      if (_cursor.moveToFirst()) {
        _result = new PoemDetailAudio();
        final int _tmpPoemId;
        _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
        _result.setPoemId(_tmpPoemId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(_tmpPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object goes back to the pool only after the cursor is closed, on both the
      // success and the exception paths.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Room reads this list to learn which type converter classes this DAO needs. It is empty
    // because both columns are read as int or String.
    return Collections.emptyList();
  }
}

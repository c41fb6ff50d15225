package app.crossword.bank;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/** Room's implementation of IdiomDao, over the query its annotation gives. */
public final class IdiomDaoImpl implements IdiomDao {
  private final RoomDatabase __db;

  public IdiomDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<IdiomEntity> findIdiomById(final int id) {
    final String _sql = "SELECT * FROM idiom_bank WHERE id=?";
    // A pooled statement with one bind slot, released in the finally below so it goes back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first_word");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second_word");
      // An id with no row gives an empty list, never null.
      final List<IdiomEntity> _result = new ArrayList<IdiomEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new IdiomEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfFirst),
            _cursor.getString(_cursorIndexOfSecond)));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released on every path, including a throw.
      _cursor.close();
      _statement.release();
    }
  }
}

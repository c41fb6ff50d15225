package qadao;

import GeeeG6e980e.QuestionAnswer;
import GeeeG6e980e.QuestionAnswerDao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/** Room's implementation of QuestionAnswerDao. */
public final class QuestionAnswerDaoImpl implements QuestionAnswerDao {
  private final RoomDatabase __db;

  public QuestionAnswerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<QuestionAnswer> loadQuestions(final int id) {
    // One placeholder is bound to the id. acquire takes the statement from Room's shared pool, so
    // it must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM QuestionAnswer WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Room throws here if the call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new QuestionAnswer(_cursor.getInt(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

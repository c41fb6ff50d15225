package BeldaTix;

import app.strings.StringDecoder;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for NoviceAwardDayTask. Writes run in a transaction. Each observe method returns a Flow
 * that runs its query again when the watched table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoviceAwardDayTaskDaoImpl implements NoviceAwardDayTaskDao {
  public final RoomDatabase database;

  public final EntityDeletionOrUpdateAdapter<NoviceAwardDayTask> deletionAdapter;

  public final SharedSQLiteStatement updateStatement;

  public NoviceAwardDayTaskDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds 11 parameters: the ten entity columns in order, then the id again. The SQL from
    // createQuery must take them in exactly this order.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NoviceAwardDayTask>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
        "");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoviceAwardDayTask entity) {
        statement.bindLong(1, (long) entity.getId());
        statement.bindLong(2, (long) entity.getDay());
        statement.bindLong(3, (long) entity.getDayMode());
        final int _tmp;
        // Booleans are stored as 1 or 0. Reads treat any non-zero value as true.
        _tmp = entity.getLockStatus() ? 1 : 0;
        statement.bindLong(4, (long) _tmp);
        statement.bindLong(5, (long) entity.getTaskType());
        final String _tmpTaskName = entity.getTaskName();
        // A null name is bound as SQL NULL, because bindString takes no null.
        if (_tmpTaskName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpTaskName);
        }
        statement.bindLong(7, (long) entity.getTaskProgressTotal());
        statement.bindLong(8, (long) entity.getTaskProgressCurrent());
        final int _tmp_1;
        _tmp_1 = entity.getTaskReceive() ? 1 : 0;
        statement.bindLong(9, (long) _tmp_1);
        statement.bindLong(10, (long) entity.getTaskReward());
        // The id is bound a second time as the last parameter.
        statement.bindLong(11, (long) entity.getId());
      }
    };
    // Compiled once and reused. setProgressForDay acquires it and must release it after each use.
    this.updateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        StringDecoder.decode("",
            "");
        String _query = StringDecoder.decode("",
            "");
        return _query;
      }
    };
  }

  public static RoomDatabase getDatabase(NoviceAwardDayTaskDaoImpl noviceAwardDayTaskDaoImpl) {
    return noviceAwardDayTaskDaoImpl.database;
  }

  public static SharedSQLiteStatement getUpdateStatement(NoviceAwardDayTaskDaoImpl noviceAwardDayTaskDaoImpl) {
    return noviceAwardDayTaskDaoImpl.updateStatement;
  }

  public static EntityDeletionOrUpdateAdapter getDeletionAdapter(NoviceAwardDayTaskDaoImpl
      noviceAwardDayTaskDaoImpl) {
    return noviceAwardDayTaskDaoImpl.deletionAdapter;
  }

  // No type converters are needed. Every column is an int, a boolean kept as an int, or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object update(final NoviceAwardDayTask task, final Continuation<? super Unit> arg1) {
    // The true flag runs the work in a write transaction, off the calling coroutine's thread.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // If no row has this task's id, nothing changes and no error is raised.
          deletionAdapter.handle(task);
          // Marking success before endTransaction commits the change. If handle throws,
          // endTransaction rolls it back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<NoviceAwardDayTask>> observeTasksByDayMode(final int dayMode) {
    StringDecoder.decode("",
        "");
    String _query = StringDecoder.decode("",
        "");
    // The statement takes one argument, dayMode. It is released only in finalize, because the flow
    // reuses it for every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) dayMode);
    // The flow emits again whenever the named table changes. The false flag runs reads outside a
    // transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {StringDecoder.decode("",
        "")}, new Callable<List<NoviceAwardDayTask>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<NoviceAwardDayTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are found by name on each run. A missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfDayMode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfTaskProgressTotal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfTaskProgressCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfTaskReceive = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          final int _cursorIndexOfTaskReward = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
              ""));
          // Sized to the row count, so the list does not grow while it is filled.
          final List<NoviceAwardDayTask> _result = new ArrayList<NoviceAwardDayTask>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoviceAwardDayTask _item;
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpDayMode;
            _tmpDayMode = _cursor.getInt(_cursorIndexOfDayMode);
            final boolean _tmpLockStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLockStatus);
            _tmpLockStatus = _tmp != 0;
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpTaskName;
            // A NULL name stays null in the entity.
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final int _tmpTaskProgressTotal;
            _tmpTaskProgressTotal = _cursor.getInt(_cursorIndexOfTaskProgressTotal);
            final int _tmpTaskProgressCurrent;
            _tmpTaskProgressCurrent = _cursor.getInt(_cursorIndexOfTaskProgressCurrent);
            final boolean _tmpTaskReceive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTaskReceive);
            _tmpTaskReceive = _tmp_1 != 0;
            final int _tmpTaskReward;
            _tmpTaskReward = _cursor.getInt(_cursorIndexOfTaskReward);
            // The arguments must follow the constructor's parameter order, which is the same order
            // bind uses.
            _item = new NoviceAwardDayTask(_tmpTaskId,_tmpDay,_tmpDayMode,_tmpLockStatus,_tmpTaskType,_tmpTaskName,_tmpTaskProgressTotal,_tmpTaskProgressCurrent,_tmpTaskReceive,_tmpTaskReward);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<Integer> observeCompletedTaskReward(final int dayMode) {
    StringDecoder.decode("",
        "");
    String _query = StringDecoder.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 1);
    int _argIndex = 1;
    // The statement takes one argument, dayMode, at index 1.
    _statement.bindLong(_argIndex, (long) dayMode);
    return CoroutinesRoom.createFlow(database, false, new String[] {StringDecoder.decode("",
        "")}, new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // Only the first column of the first row is read. No row, or a NULL there, emits null,
          // so collectors must handle null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object setProgressForDay(final int day, final int progress,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is released in finally, so it can be reused even after a failed
        // update.
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        int _argIndex = 1;
        // day goes to placeholder 1 and progress to placeholder 2, in the query's order.
        _stmt.bindLong(_argIndex, (long) day);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long) progress);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally {
          database.endTransaction();
          updateStatement.release(_stmt);
        }
      }
    }, arg2);
  }
}

/*
 * Stores ChannelSub rows in a Room-managed SQLite table and reads them back as RxJava sources.
 * Each write runs at once on the caller's thread inside a transaction, and the work is kept only
 * if setTransactionSuccessful is reached before endTransaction. Each read binds its arguments
 * immediately but runs its query only when the returned Single or Maybe is subscribed. The
 * constructor builds reusable statement holders that all methods share through one database
 * handle. deleteAndInsertChannel runs the interface's default logic inside its own transaction so
 * those steps commit or roll back together.
 */
package com.galvitro.kidsvideos.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvitro.kidsvideos.data.local.db.entity.ChannelSub;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelSubDao_Impl implements ChannelSubDao {
  /**
   * Every read, write and transaction in this class goes through this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of throwing,
   * and the insert methods then report -1 for it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChannelSub;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChannelSub;

  /**
   * Uses UPDATE OR ABORT, so a constraint violation during update throws and the surrounding
   * transaction is rolled back.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChannelSub;

  /**
   * Both shared statements are borrowed with acquire and handed back with release, so each use
   * must return the statement it took.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChannelSubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelSub = new EntityInsertionAdapter<ChannelSub>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the order that bind must follow: channelId is slot 1 and type is
        // slot 7.
        return "INSERT OR IGNORE INTO `ChannelSub`(`channelId`,`name`,`imagePath`,`description`,`videoCount`,`subscribers`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSub value) {
        // bindString does not accept null, so each nullable string column branches to bindNull to
        // store SQL NULL.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImagePath());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The three numeric fields come from primitive getters, so they are bound directly without
        // a null check.
        stmt.bindLong(5, value.getVideoCount());
        stmt.bindLong(6, value.getSubscribers());
        stmt.bindLong(7, value.getType());
      }
    };
    this.__deletionAdapterOfChannelSub = new EntityDeletionOrUpdateAdapter<ChannelSub>(__db) {
      @Override
      public String createQuery() {
        // Only channelId is bound here, so the other fields of the passed object play no part in
        // choosing which row is deleted.
        return "DELETE FROM `ChannelSub` WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSub value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
      }
    };
    this.__updateAdapterOfChannelSub = new EntityDeletionOrUpdateAdapter<ChannelSub>(__db) {
      @Override
      public String createQuery() {
        // channelId appears twice, once in SET and once in WHERE, so the statement needs eight
        // bound values rather than seven.
        return "UPDATE OR ABORT `ChannelSub` SET `channelId` = ?,`name` = ?,`imagePath` = ?,`description` = ?,`videoCount` = ?,`subscribers` = ?,`type` = ? WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSub value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImagePath());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getVideoCount());
        stmt.bindLong(6, value.getSubscribers());
        stmt.bindLong(7, value.getType());
        // Slot 8 feeds the WHERE clause and gets the same value as slot 1, so the key stays the
        // same and the other columns are overwritten.
        if (value.getChannelId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannelId());
        }
      }
    };
    this.__preparedStmtOfDeleteChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is bound at call time, and the statement is reused between calls.
        final String _query = "DELETE FROM ChannelSub WHERE channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM ChannelSub";
        return _query;
      }
    };
  }

  @Override
  public long insert(ChannelSub channel) {
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfChannelSub.insertAndReturnId(channel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<ChannelSub> channelList) {
    __db.beginTransaction();
    try {
      // The ids come back in the same order as the input list. The whole list is inserted in one
      // transaction, so an exception undoes every row written so far.
      List<Long> _result = __insertionAdapterOfChannelSub.insertAndReturnIdsList(channelList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChannel(ChannelSub channel) {
    // Stays 0 when no row has a matching channelId. No exception is thrown in that case.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfChannelSub.handle(channel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ChannelSub channel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 if no stored row has this channelId.
      _total += __updateAdapterOfChannelSub.handle(channel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertChannel(List<ChannelSub> channelList) {
    __db.beginTransaction();
    try {
      // The default method runs against this instance, so each DAO call it makes opens a nested
      // transaction inside this one. Those calls commit only if this outer transaction is marked
      // successful.
      ChannelSubDao.DefaultImpls.deleteAndInsertChannel(ChannelSubDao_Impl.this, channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChannel(String channelId) {
    // The statement is taken before the transaction begins and released in the finally block after
    // it ends, so it goes back to the holder even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannel.acquire();
    int _result;
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and in SQL "channelId = NULL" matches no row, so this path deletes
      // nothing and returns 0.
      if (channelId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, channelId);
      }
      // The return value is the count of deleted rows, for example 1 for an existing id and 0 for
      // an unknown one.
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannel.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _result;
    __db.beginTransaction();
    try {
      // Returns how many rows the table held before they were all removed.
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<ChannelSub>> getChannelList() {
    final String _sql = "SELECT * FROM ChannelSub";
    // Borrows a pooled query object with no arguments. It is handed back only in finalize, because
    // the callable may run again on every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is deferred, so each subscription reads the table as it is at that moment.
    return Single.fromCallable(new Callable<List<ChannelSub>>() {
      @Override
      public List<ChannelSub> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each column position is looked up once before the loop. A missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfSubscribers = _cursor.getColumnIndexOrThrow("subscribers");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // The list is sized to the row count, and an empty table yields an empty list rather
          // than an error.
          final List<ChannelSub> _result = new ArrayList<ChannelSub>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelSub _item;
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            final long _tmpSubscribers;
            _tmpSubscribers = _cursor.getLong(_cursorIndexOfSubscribers);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // Fields are passed to the constructor in table column order. videoCount is read as an
            // int and subscribers as a long.
            _item = new ChannelSub(_tmpChannelId,_tmpName,_tmpImagePath,_tmpDescription,_tmpVideoCount,_tmpSubscribers,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, which is the point where no further
      // subscription can reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ChannelSub> getChannel(String channelId) {
    final String _sql = "SELECT * FROM ChannelSub WHERE ChannelSub.channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the Single fails with
    // EmptyResultSetException.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return Single.fromCallable(new Callable<ChannelSub>() {
      @Override
      public ChannelSub call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfSubscribers = _cursor.getColumnIndexOrThrow("subscribers");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final ChannelSub _result;
          // Only the first row is read, and any further rows with the same channelId are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            final long _tmpSubscribers;
            _tmpSubscribers = _cursor.getLong(_cursorIndexOfSubscribers);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new ChannelSub(_tmpChannelId,_tmpName,_tmpImagePath,_tmpDescription,_tmpVideoCount,_tmpSubscribers,_tmpType);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes this exception, which is
          // delivered to the subscriber as onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<ChannelSub>> getChannelPage(int limit, int offset) {
    // Rows are skipped, then capped. With limit 20 and offset 40, the query passes over 40 rows
    // and returns at most the next 20.
    final String _sql = "SELECT * FROM ChannelSub LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both ints are widened to long for binding. The limit goes to slot 1 and the offset to slot
    // 2, matching the order of the placeholders.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The callable always returns a non-null list, so this Maybe signals success, with an empty
    // list when the offset is past the last row, rather than completing empty.
    return Maybe.fromCallable(new Callable<List<ChannelSub>>() {
      @Override
      public List<ChannelSub> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfSubscribers = _cursor.getColumnIndexOrThrow("subscribers");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final List<ChannelSub> _result = new ArrayList<ChannelSub>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelSub _item;
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            final long _tmpSubscribers;
            _tmpSubscribers = _cursor.getLong(_cursorIndexOfSubscribers);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new ChannelSub(_tmpChannelId,_tmpName,_tmpImagePath,_tmpDescription,_tmpVideoCount,_tmpSubscribers,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the two-argument query object back to the pool once the callable can no longer be
        // subscribed.
        _statement.release();
      }
    });
  }
}

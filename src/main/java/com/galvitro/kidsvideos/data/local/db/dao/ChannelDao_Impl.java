/*
 * Reads and writes rows of the Channel table. The constructor prepares insert, delete and update
 * adapters and two shared delete statements once. Each write method opens a transaction, runs one
 * adapter or statement, marks success and ends the transaction in finally, so a throw leaves the
 * table unchanged. The read methods bind their arguments at once but run the query only inside the
 * Rx callable, turning each cursor row into a Channel through its seven-argument constructor.
 * deleteAndInsertChannel makes the delete and the inserts commit together.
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

import com.galvitro.kidsvideos.data.local.db.entity.Channel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Channel table, the channels the app ships with (same columns as ChannelSub).
 * Writes run in their own transactions on the calling thread; reads run when the Rx type is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDao_Impl implements ChannelDao {
  // Shared by every adapter and statement below; all transactions and queries go through it.
  private final RoomDatabase __db;

  // The adapters compile their SQL once and reuse it on every call of the matching method.
  private final EntityInsertionAdapter __insertionAdapterOfChannel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChannel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChannel;

  // SharedSQLiteStatement hands out one compiled statement, so every acquire has to be paired with
  // a release; the finally blocks below do that.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT (the interface's default): a channelId that already exists makes the insert throw.
        return "INSERT OR ABORT INTO `Channel`(`channelId`,`name`,`imagePath`,`description`,`videoCount`,`subscribers`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      // Parameter indexes follow the column list: 1 channelId, 2 name, 3 imagePath, 4 description,
      // 5 videoCount, 6 subscribers, 7 type. Nullable strings bind SQL NULL, but channelId is NOT
      // NULL in the schema, so a null id makes the insert fail.
      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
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
        // The numeric getters are bound as longs with no null branch, matching the NOT NULL
        // integer columns.
        stmt.bindLong(5, value.getVideoCount());
        stmt.bindLong(6, value.getSubscribers());
        stmt.bindLong(7, value.getType());
      }
    };
    // Deletes by primary key only; the other fields of the passed Channel are not used.
    this.__deletionAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Channel` WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
      }
    };
    // Every column, including channelId, is rewritten from the object.
    this.__updateAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Channel` SET `channelId` = ?,`name` = ?,`imagePath` = ?,`description` = ?,`videoCount` = ?,`subscribers` = ?,`type` = ? WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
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
        // Parameter 8 is the WHERE key and comes from the same getter as parameter 1. Update
        // therefore cannot move a row to a new id: it only matches a row that already has the
        // object's id.
        if (value.getChannelId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannelId());
        }
      }
    };
    // Has the same effect as the delete adapter, but takes the id string directly instead of a
    // Channel.
    this.__preparedStmtOfDeleteChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Channel WHERE channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Channel";
        return _query;
      }
    };
  }

  // Returns the new row's SQLite rowid, not the channelId. A duplicate id throws, and the
  // transaction ends without success.
  @Override
  public long insert(final Channel channel) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChannel.insertAndReturnId(channel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Channel> channelList) {
    // All inserts share one transaction, so if any element clashes, the ones before it are rolled
    // back too. The returned rowids are in the same order as the input list.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfChannel.insertAndReturnIdsList(channelList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChannel(final Channel channel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has that id.
      _total +=__deletionAdapterOfChannel.handle(channel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Channel channel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 means no row had the object's channelId; 1 means that row was rewritten.
      _total +=__updateAdapterOfChannel.handle(channel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertChannel(final List<Channel> channelList) {
    __db.beginTransaction();
    try {
      // The interface's default body (deleteAll, then insert) runs inside this one transaction.
      ChannelDao.DefaultImpls.deleteAndInsertChannel(ChannelDao_Impl.this, channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChannel(final String channelId) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannel.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and "channelId = NULL" matches no row in SQL, so the call returns 0.
      if (channelId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, channelId);
      }
      final int _result = _stmt.executeUpdateDelete();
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
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 for an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<Channel>> getChannelList() {
    // In ascending order SQLite sorts NULL descriptions before any text, so channels without a
    // description come first.
    final String _sql = "SELECT * FROM Channel ORDER BY description ASC";
    // The query object is taken from Room's pool now and given back only in the callable's
    // finalize. It therefore stays usable for every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Runs on whichever thread subscribes. Each subscription runs the query again and sees the
        // table as it is at that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfSubscribers = _cursor.getColumnIndexOrThrow("subscribers");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // The list is sized from the row count, and an empty table gives an empty list rather
          // than an error.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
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
            // subscribers is read as a long and videoCount as an int, matching the Channel
            // constructor's parameter types.
            _tmpSubscribers = _cursor.getLong(_cursorIndexOfSubscribers);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new Channel(_tmpChannelId,_tmpName,_tmpImagePath,_tmpDescription,_tmpVideoCount,_tmpSubscribers,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if building a Channel throws.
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
  public Single<List<Channel>> getChannelSearch(final String textSearch) {
    // The text is bound as a parameter; a % or _ inside it still acts as a LIKE wildcard.
    final String _sql = "SELECT * FROM Channel WHERE description LIKE '%' || ? || '%' ORDER BY description ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null text makes the pattern NULL, so LIKE yields NULL and the result is an empty list.
    // SQLite's default LIKE ignores case only for ASCII letters, so "abc" matches a description
    // "ABC Songs".
    if (textSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, textSearch);
    }
    return Single.fromCallable(new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfSubscribers = _cursor.getColumnIndexOrThrow("subscribers");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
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
            _item = new Channel(_tmpChannelId,_tmpName,_tmpImagePath,_tmpDescription,_tmpVideoCount,_tmpSubscribers,_tmpType);
            _result.add(_item);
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
  public Maybe<List<Channel>> getChannelPage(final int limit, final int offset) {
    // Takes (limit, offset) as the repository passes them: limit 25, offset 25 gives rows 26 to 50.
    final String _sql = "SELECT * FROM Channel ORDER BY description ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // LIMIT is parameter 1 and OFFSET parameter 2. An offset past the last row gives an empty
    // list, and SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Maybe.fromCallable would complete empty on null, but this callable always returns a list.
    // The Maybe therefore emits a list, possibly an empty one.
    return Maybe.fromCallable(new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfSubscribers = _cursor.getColumnIndexOrThrow("subscribers");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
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
            _item = new Channel(_tmpChannelId,_tmpName,_tmpImagePath,_tmpDescription,_tmpVideoCount,_tmpSubscribers,_tmpType);
            _result.add(_item);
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
  public Single<Channel> getChannel(final String channelId) {
    // channelId is the primary key, so at most one row matches, and moveToFirst reads that row.
    final String _sql = "SELECT * FROM Channel WHERE Channel.channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return Single.fromCallable(new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfSubscribers = _cursor.getColumnIndexOrThrow("subscribers");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final Channel _result;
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
            _result = new Channel(_tmpChannelId,_tmpName,_tmpImagePath,_tmpDescription,_tmpVideoCount,_tmpSubscribers,_tmpType);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no matching row is an error for the subscriber.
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
}

/*
 * Saves and reads rows of the History table through Room. Each write method runs its statement or
 * statements inside a transaction on the shared database. Each read method maps every cursor row
 * into a History built from thirteen columns. The constructor prepares five reusable statements
 * whose binding order must match their column lists, and the write methods borrow these on each
 * call. Reads return RxJava Single or Maybe sources that hold a bound query and run it only when
 * subscribed, except one list read that runs at once on the caller's thread.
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

import com.galvitro.kidsvideos.data.local.db.entity.History;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDao_Impl implements HistoryDao {
  /**
   * Database that every statement runs against. Each write uses the beginTransaction,
   * setTransactionSuccessful, endTransaction sequence, so a throw before setTransactionSuccessful
   * rolls the change back in endTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement reused for every insert; because of OR IGNORE, a row that breaks a uniqueness
   * constraint is skipped instead of throwing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHistory;

  /**
   * Deletes by the videoId of the passed History; no other field of that entity takes part in the
   * match.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistory;

  /**
   * Rewrites every column of the row whose videoId equals the entity's videoId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHistory;

  /**
   * Compiled once and lent out per call through acquire and release. If a caller does not release
   * it, the next acquire builds a fresh statement instead of reusing this one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  /**
   * Same acquire and release rule as the single-row delete, but the statement has no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow this column list. bind below must fill them in the same
        // order, so a new History field needs both places changed together.
        return "INSERT OR IGNORE INTO `History`(`videoId`,`name`,`imagePath`,`description`,`publishedAt`,`viewCount`,`channelName`,`channelImage`,`channelDes`,`channelVideoCount`,`channelSubscribers`,`channelType`,`parentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Android's bindString does not accept null, so each nullable String is bound with
        // bindNull instead.
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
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
        if (value.getPublishedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishedAt());
        }
        // viewCount is a primitive and cannot be null, so it is bound directly.
        stmt.bindLong(6, value.getViewCount());
        if (value.getChannelName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannelName());
        }
        if (value.getChannelImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannelImage());
        }
        if (value.getChannelDes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChannelDes());
        }
        // channelVideoCount and channelSubscribers are primitives too, so neither needs a null
        // branch.
        stmt.bindLong(10, value.getChannelVideoCount());
        stmt.bindLong(11, value.getChannelSubscribers());
        // channelType is an Integer that may be null; when present, bindLong widens the int.
        if (value.getChannelType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChannelType());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentId());
        }
      }
    };
    this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the only one, so bind fills in just the videoId.
        return "DELETE FROM `History` WHERE `videoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
        }
      }
    };
    this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The fourteenth
        // placeholder is the WHERE key, not a column value.
        return "UPDATE OR ABORT `History` SET `videoId` = ?,`name` = ?,`imagePath` = ?,`description` = ?,`publishedAt` = ?,`viewCount` = ?,`channelName` = ?,`channelImage` = ?,`channelDes` = ?,`channelVideoCount` = ?,`channelSubscribers` = ?,`channelType` = ?,`parentId` = ? WHERE `videoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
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
        if (value.getPublishedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishedAt());
        }
        stmt.bindLong(6, value.getViewCount());
        if (value.getChannelName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannelName());
        }
        if (value.getChannelImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannelImage());
        }
        if (value.getChannelDes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChannelDes());
        }
        stmt.bindLong(10, value.getChannelVideoCount());
        stmt.bindLong(11, value.getChannelSubscribers());
        if (value.getChannelType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChannelType());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentId());
        }
        // The WHERE key also comes from getVideoId, so the row is matched by the same id that is
        // written back. For example, an entity with videoId "a" rewrites only the row whose
        // videoId is "a". If no such row exists, handle reports 0.
        if (value.getVideoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoId());
        }
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Used by the by-id delete; it matches rows the same way as the entity delete adapter.
        final String _query = "DELETE FROM History WHERE videoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM History";
        return _query;
      }
    };
  }

  @Override
  public long insert(History history) {
    __db.beginTransaction();
    try {
      // Returns the new rowid. Android reports -1 when OR IGNORE skipped the row, so a caller can
      // tell a duplicate from a real insert.
      long _result = __insertionAdapterOfHistory.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<History> history) {
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. The returned ids are in input order, with -1 for
      // each row that was skipped; an empty input gives an empty list.
      List<Long> _result = __insertionAdapterOfHistory.insertAndReturnIdsList(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteHistory(History history) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted: 0 if no row has that videoId, otherwise the
      // count matched.
      _total +=__deletionAdapterOfHistory.handle(history);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(History history) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so 0 means no row had the entity's videoId.
      _total +=__updateAdapterOfHistory.handle(history);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void insertAndDelete(History history) {
    __db.beginTransaction();
    try {
      // Passes this DAO, so the default's calls go through the methods here. Their own
      // transactions nest inside this one, and only the outermost endTransaction commits. If a
      // nested transaction ends without being marked successful, the whole batch rolls back.
      HistoryDao.DefaultImpls.insertAndDelete(this, history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteHistory(final String videoId) {
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so it is freed for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds SQL NULL. Because videoId = NULL is never true in SQL, a null argument
      // deletes nothing and returns 0.
      if (videoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, videoId);
      }
      // Returns the number of rows removed, for example 1 when one row has that videoId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed; an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<History>> getHistoryList() {
    // Newest first: a later insert has a higher rowid.
    final String _sql = "SELECT * FROM History ORDER BY rowid DESC";
    // Takes a pooled query object with no bound arguments; it goes back to the pool in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription, and each subscription queries again, so a later subscriber
    // sees the current table contents.
    return Single.fromCallable(new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if
          // the table lacks a column, which stops the read instead of mapping wrong columns.
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("publishedAt");
          final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("viewCount");
          final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
          final int _cursorIndexOfChannelImage = _cursor.getColumnIndexOrThrow("channelImage");
          final int _cursorIndexOfChannelDes = _cursor.getColumnIndexOrThrow("channelDes");
          final int _cursorIndexOfChannelVideoCount = _cursor.getColumnIndexOrThrow("channelVideoCount");
          final int _cursorIndexOfChannelSubscribers = _cursor.getColumnIndexOrThrow("channelSubscribers");
          final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channelType");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // an error.
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final History _item;
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            final long _tmpViewCount;
            // Android's cursor returns 0 for a NULL in a numeric column read with getLong or
            // getInt, so the primitive fields never fail on NULL.
            _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelImage;
            _tmpChannelImage = _cursor.getString(_cursorIndexOfChannelImage);
            final String _tmpChannelDes;
            _tmpChannelDes = _cursor.getString(_cursorIndexOfChannelDes);
            final int _tmpChannelVideoCount;
            _tmpChannelVideoCount = _cursor.getInt(_cursorIndexOfChannelVideoCount);
            final long _tmpChannelSubscribers;
            _tmpChannelSubscribers = _cursor.getLong(_cursorIndexOfChannelSubscribers);
            final Integer _tmpChannelType;
            // channelType is checked with isNull first, because getInt would turn a stored NULL
            // into 0 and lose the difference.
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item = new History(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so an exception while mapping still frees it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to the pool only when this callable is garbage collected. Until then
        // the same Single can be subscribed again and reruns with the arguments bound at creation.
        _statement.release();
      }
    });
  }

  @Override
  public Single<History> getHistory(String videoId) {
    // SQLite matches identifiers without regard to case, so the lowercase history qualifier
    // resolves to the History table.
    final String _sql = "SELECT * FROM History WHERE history.videoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, at call time, so each subscription to the returned Single queries for
    // this same value.
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    return Single.fromCallable(new Callable<History>() {
      @Override
      public History call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("publishedAt");
          final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("viewCount");
          final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
          final int _cursorIndexOfChannelImage = _cursor.getColumnIndexOrThrow("channelImage");
          final int _cursorIndexOfChannelDes = _cursor.getColumnIndexOrThrow("channelDes");
          final int _cursorIndexOfChannelVideoCount = _cursor.getColumnIndexOrThrow("channelVideoCount");
          final int _cursorIndexOfChannelSubscribers = _cursor.getColumnIndexOrThrow("channelSubscribers");
          final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channelType");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final History _result;
          // Only the first row is mapped; any further rows with the same videoId are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            final long _tmpViewCount;
            _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelImage;
            _tmpChannelImage = _cursor.getString(_cursorIndexOfChannelImage);
            final String _tmpChannelDes;
            _tmpChannelDes = _cursor.getString(_cursorIndexOfChannelDes);
            final int _tmpChannelVideoCount;
            _tmpChannelVideoCount = _cursor.getInt(_cursorIndexOfChannelVideoCount);
            final long _tmpChannelSubscribers;
            _tmpChannelSubscribers = _cursor.getLong(_cursorIndexOfChannelSubscribers);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _result = new History(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
          } else {
            _result = null;
          }
          if (_result == null) {
            // An empty result becomes an EmptyResultSetException, which reaches subscribers as the
            // Single's error instead of a null value.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred pool release as in the full-list read.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<History>> getHistoryPage(int limit, int offset) {
    // With no ORDER BY, rows come in whatever order SQLite scans them. For example, limit 20 with
    // offset 40 returns up to 20 rows starting at the 41st. SQLite treats a negative LIMIT as no
    // upper bound.
    final String _sql = "SELECT * FROM History LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are bound now as longs, so the values in effect at call time are the ones
    // queried.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The callable always returns a list, never null, so this Maybe emits a value even for an
    // empty page and never completes without one.
    return Maybe.fromCallable(new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("publishedAt");
          final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("viewCount");
          final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
          final int _cursorIndexOfChannelImage = _cursor.getColumnIndexOrThrow("channelImage");
          final int _cursorIndexOfChannelDes = _cursor.getColumnIndexOrThrow("channelDes");
          final int _cursorIndexOfChannelVideoCount = _cursor.getColumnIndexOrThrow("channelVideoCount");
          final int _cursorIndexOfChannelSubscribers = _cursor.getColumnIndexOrThrow("channelSubscribers");
          final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channelType");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          // A page past the end of the table gives an empty list here.
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final History _item;
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            final long _tmpViewCount;
            _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelImage;
            _tmpChannelImage = _cursor.getString(_cursorIndexOfChannelImage);
            final String _tmpChannelDes;
            _tmpChannelDes = _cursor.getString(_cursorIndexOfChannelDes);
            final int _tmpChannelVideoCount;
            _tmpChannelVideoCount = _cursor.getInt(_cursorIndexOfChannelVideoCount);
            final long _tmpChannelSubscribers;
            _tmpChannelSubscribers = _cursor.getLong(_cursorIndexOfChannelSubscribers);
            final Integer _tmpChannelType;
            // As in the other readers, a NULL channelType stays null rather than becoming 0.
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item = new History(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the callable is collected, matching the other deferred
        // reads.
        _statement.release();
      }
    });
  }

  @Override
  public List<History> getHistoryListCount() {
    // Reads every row with no ordering and returns the full list, so a caller wanting a count
    // takes its size.
    final String _sql = "SELECT * FROM History";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs at once on the calling thread instead of being deferred to a subscription like the Rx
    // reads.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("publishedAt");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("viewCount");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
      final int _cursorIndexOfChannelImage = _cursor.getColumnIndexOrThrow("channelImage");
      final int _cursorIndexOfChannelDes = _cursor.getColumnIndexOrThrow("channelDes");
      final int _cursorIndexOfChannelVideoCount = _cursor.getColumnIndexOrThrow("channelVideoCount");
      final int _cursorIndexOfChannelSubscribers = _cursor.getColumnIndexOrThrow("channelSubscribers");
      final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channelType");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      // Sized to the cursor's row count; an empty table returns an empty list.
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final History _item;
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
        final long _tmpViewCount;
        _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelImage;
        _tmpChannelImage = _cursor.getString(_cursorIndexOfChannelImage);
        final String _tmpChannelDes;
        _tmpChannelDes = _cursor.getString(_cursorIndexOfChannelDes);
        final int _tmpChannelVideoCount;
        _tmpChannelVideoCount = _cursor.getInt(_cursorIndexOfChannelVideoCount);
        final long _tmpChannelSubscribers;
        _tmpChannelSubscribers = _cursor.getLong(_cursorIndexOfChannelSubscribers);
        final Integer _tmpChannelType;
        // isNull keeps a stored NULL channelType as null, which getInt would turn into 0.
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        }
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item = new History(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are both released in finally, so they are freed even if mapping throws.
      _cursor.close();
      // Released right away, because no deferred callable keeps a hold on the query after this
      // method returns.
      _statement.release();
    }
  }
}

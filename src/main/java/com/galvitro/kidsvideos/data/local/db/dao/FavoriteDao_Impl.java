/*
 * Stores and reads Favorite rows in the `Favorite` table through the Room database handle passed
 * to the constructor. Each write runs synchronously on the calling thread inside its own
 * transaction, using insert, delete and update adapters and shared statements that are built once
 * in the constructor and reused on every call. Each read binds its arguments straight away but
 * only runs the query when the returned RxJava Single or Maybe is subscribed to, mapping every
 * cursor row to a Favorite by column name. Statements taken from a pool must be released, after
 * the transaction ends for writes and when the read callable is finalized for queries.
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

import com.galvitro.kidsvideos.data.local.db.entity.Favorite;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteDao_Impl implements FavoriteDao {
  /**
   * Every write and query below goes through this one database, so all of its transactions share
   * its connection and locking.
   */
  private final RoomDatabase __db;
  
  /**
   * Turns a Favorite into one INSERT with thirteen bound columns; it is used by both the single
   * and the list insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFavorite;
  
  /**
   * Deletes by `videoId` alone, so the other fields of the Favorite passed in play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavorite;
  
  /**
   * Rewrites every column of the row whose `videoId` matches the Favorite passed in.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavorite;
  
  /**
   * Shared statement that is compiled once and then reused by each deleteFavorite(String) call
   * through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;
  
  /**
   * Shared statement with no arguments that empties the whole table on each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  /**
   * Only builds the adapters and statement holders; nothing touches the database until a method
   * runs.
   */
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder n in the INSERT text takes the n-th column in its column list, so bind below
    // must keep that exact order: videoId is 1, parentId is 13.
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT (the interface's default): saving a videoId that is already a favorite throws,
        // which is the caller's "save failed" path.
        return "INSERT OR ABORT INTO `Favorite`(`videoId`,`name`,`imagePath`,`description`,`publishedAt`,`viewCount`,`channelName`,`channelImage`,`channelDes`,`channelVideoCount`,`channelSubscribers`,`channelType`,`parentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every nullable String and the Integer channelType is bound as SQL NULL when null, because
      // binding a null through bindString is not allowed.
      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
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
        // viewCount comes from a primitive getter, so it is always bound as a number and never as
        // NULL.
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
        // channelVideoCount and channelSubscribers are primitives too, so each row gets a number
        // in both, 0 included.
        stmt.bindLong(10, value.getChannelVideoCount());
        stmt.bindLong(11, value.getChannelSubscribers());
        if (value.getChannelType() == null) {
          stmt.bindNull(12);
        } else {
          // channelType is an Integer and can be null, so it gets the same null check as the
          // strings before being widened to long.
          stmt.bindLong(12, value.getChannelType());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentId());
        }
      }
    };
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Favorite` WHERE `videoId` = ?";
      }

      // Binds only the key used in the WHERE clause; with a null videoId the condition `videoId =
      // NULL` matches no row in SQL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
        }
      }
    };
    this.__updateAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Favorite` SET `videoId` = ?,`name` = ?,`imagePath` = ?,`description` = ?,`publishedAt` = ?,`viewCount` = ?,`channelName` = ?,`channelImage` = ?,`channelDes` = ?,`channelVideoCount` = ?,`channelSubscribers` = ?,`channelType` = ?,`parentId` = ? WHERE `videoId` = ?";
      }

      // Fills the thirteen SET values in column order and then the WHERE key at position 14.
      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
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
        // videoId is bound a second time for the WHERE clause, so the row is found by the object's
        // own videoId, and the SET writes that same value back, leaving the key unchanged.
        if (value.getVideoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoId());
        }
      }
    };
    // Deletes by a raw id string, for callers that only hold a videoId and not a whole Favorite.
    this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Favorite WHERE videoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Favorite";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the new row; if the INSERT throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public long insert(Favorite favorite) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFavorite.insertAndReturnId(favorite);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction sits in finally so the transaction is closed on both success and failure,
      // which keeps it from staying open on this connection.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<Favorite> favoriteList) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either all rows are committed or, on a
      // clashing videoId, none are. Ids come back in list order.
      List<Long> _result = __insertionAdapterOfFavorite.insertAndReturnIdsList(favoriteList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted: 1 when a row with that videoId existed, 0 when none did.
   */
  @Override
  public int deleteFavorite(Favorite favorite) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the DELETE and returns the number of affected rows, which is added to a total
      // that starts at 0.
      _total +=__deletionAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, so 0 means no stored row had this videoId and nothing was
   * written.
   */
  @Override
  public int update(Favorite favorite) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Because of OR ABORT, a constraint clash stops the UPDATE with an exception, and the
      // transaction is then rolled back in finally.
      _total +=__updateAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts and released in finally after the
   * transaction ends, so it is given back even when the DELETE throws.
   */
  @Override
  public int deleteFavorite(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL; since `videoId = NULL` is never true in SQL, the call then
      // deletes nothing and returns 0.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // executeUpdateDelete returns the count of removed rows, for example 1 for a stored videoId
      // and 0 for an unknown one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is free again for the next
      // caller whether or not the DELETE succeeded.
      __preparedStmtOfDeleteFavorite.release(_stmt);
    }
  }

  /**
   * Removes every row in one transaction and returns how many there were; on an empty table it
   * returns 0.
   */
  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The query is prepared here, but it only runs on subscription, and each new subscription runs
   * it again, so the result reflects the table at that moment.
   */
  @Override
  public Single<List<Favorite>> getFavoriteList() {
    final String _sql = "SELECT * FROM Favorite";
    // Acquired with 0 arguments because the SELECT has no placeholders; the statement is held
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable means the cursor work runs on whatever scheduler the caller subscribes on, and
    // any exception thrown inside reaches the subscriber as an error.
    return Single.fromCallable(new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name rather than by position, so the mapping does not depend on
          // the column order of SELECT *; a missing column throws here.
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
          // Sized to the row count so the list does not grow while filling; an empty table gives
          // an empty list, which is still emitted as a success.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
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
            // channelType is checked with isNull because it maps to a nullable Integer, while the
            // primitive numeric fields have no null to hold.
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            // Arguments are passed in the Favorite constructor's order, so a column added to the
            // table needs a matching place both here and in the adapters' bind methods.
            _item = new Favorite(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is not left open when building a row fails.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, not after each
      // run, which lets later subscriptions reuse the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one favorite by videoId and fails with an error instead of emitting null when there
   * is no match.
   */
  @Override
  public Single<Favorite> getFavorite(final String id) {
    final String _sql = "SELECT * FROM Favorite WHERE Favorite.videoId = ?";
    // The id is bound once here, so every subscription to the returned Single searches for the
    // same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<Favorite>() {
      @Override
      public Favorite call() throws Exception {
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
          final Favorite _result;
          // Only the first row is read; any further rows with the same videoId are ignored.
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
            _result = new Favorite(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no matching row, a null id included, becomes an
          // EmptyResultSetException whose message carries the SQL text.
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

  /**
   * Returns one page of rows; for example a limit of 20 and an offset of 40 skips 40 rows and
   * yields at most the next 20.
   */
  @Override
  public Maybe<List<Favorite>> getFavoritePage(int limit, int offset) {
    // There is no ORDER BY, so which rows fall on a given page follows SQLite's row order and not
    // any column of Favorite.
    final String _sql = "SELECT * FROM Favorite LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both values are widened to long for binding; SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The callable always returns a list, never null, so this Maybe always succeeds, with an empty
    // list once the offset is past the last row.
    return Maybe.fromCallable(new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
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
          // Same column-by-name mapping as getFavoriteList, applied only to the rows left after
          // the OFFSET and LIMIT.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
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
            _item = new Favorite(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
            _result.add(_item);
          }
          // The list holds at most limit items, in the order the cursor returned them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reads, the pooled statement and its bound limit and offset stay held until
      // this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Maps Video objects to and from rows of the Video table through one RoomDatabase. Writes go
 * through insert, delete and update adapters and two reusable DELETE statements, all set up in the
 * constructor; each write method wraps its statement in a transaction that commits only if no
 * exception escapes. Reads bind their arguments when the method is called but run the SQL only
 * when the returned RxJava Single is subscribed. Every read then turns cursor rows into Video
 * objects with the same thirteen-column mapping, in the order the SQL delivers them.
 */
package com.galvitro.kidsvideos.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvitro.kidsvideos.data.local.db.entity.Video;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // The one database that every adapter, shared statement and query in this class runs against;
  // the transactions each write method opens on it are what make the adapter calls commit or roll
  // back together.
  private final RoomDatabase __db;

  // INSERT OR REPLACE that binds all thirteen Video columns; both insert overloads share it, so
  // one call compiles it and later calls reuse it.
  private final EntityInsertionAdapter __insertionAdapterOfVideo;

  // Deletes by videoId alone; every other field of the Video passed in is ignored, so a stale copy
  // of a Video still removes the stored row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVideo;

  // Rewrites all columns of the row whose videoId equals the Video's own videoId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVideo;

  // DELETE keyed by a bare id string, for callers holding only the id rather than a Video.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideo;

  // DELETE with no WHERE clause, which empties the whole table in one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only SQL text and binding rules are defined here; each statement is compiled through __db when
  // it is first acquired, so building this object runs no SQL.
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // When the new row conflicts on a unique column such as the videoId key, SQLite deletes
        // the old row and inserts this one, so a duplicate never fails; the stored row is replaced
        // wholesale, including columns the new Video leaves null.
        return "INSERT OR REPLACE INTO `Video`(`videoId`,`name`,`imagePath`,`description`,`publishedAt`,`viewCount`,`channelName`,`channelImage`,`channelDes`,`channelVideoCount`,`channelSubscribers`,`channelType`,`parentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // Positions 1 to 13 follow the column list of the INSERT exactly; changing the order in
        // one place without the other would store values in the wrong columns without any error.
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
        // viewCount is a primitive, so it is always bound as a number and never as NULL.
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
        // channelVideoCount and channelSubscribers are also primitives and are always bound as
        // numbers; the int count is widened to long for binding.
        stmt.bindLong(10, value.getChannelVideoCount());
        stmt.bindLong(11, value.getChannelSubscribers());
        // channelType is the only nullable number: a null Integer becomes SQL NULL, otherwise its
        // value is widened and bound as an integer.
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
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // Matches on videoId only; a Video whose id is null deletes nothing, because "= NULL" is
        // never true in SQL.
        return "DELETE FROM `Video` WHERE `videoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
        }
      }
    };
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // Every column, videoId included, is set from the Video and the WHERE matches that same
        // videoId, so the key value itself never changes. OR ABORT makes a constraint violation
        // throw and undo only this statement; update() then ends its transaction without marking
        // it successful.
        return "UPDATE OR ABORT `Video` SET `videoId` = ?,`name` = ?,`imagePath` = ?,`description` = ?,`publishedAt` = ?,`viewCount` = ?,`channelName` = ?,`channelImage` = ?,`channelDes` = ?,`channelVideoCount` = ?,`channelSubscribers` = ?,`channelType` = ?,`parentId` = ? WHERE `videoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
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
        // Position 14 fills the WHERE clause by reading getVideoId() a second time; a null id
        // matches no row, and update() then returns 0.
        if (value.getVideoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoId());
        }
      }
    };
    // Shared by every deleteVideo(String) call; while one call holds the statement, another
    // thread's acquire receives a separate one.
    this.__preparedStmtOfDeleteVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite resolves table and column names without regard to case, so VideoId here names the
        // same videoId column the adapters use.
        final String _query = "DELETE FROM Video WHERE VideoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE and no parameters: every row goes, and executeUpdateDelete reports how many
        // there were.
        final String _query = "DELETE FROM Video";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Video video) {
    // Opens a transaction that commits only if setTransactionSuccessful runs; an exception from
    // the insert skips it, and endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; when an existing row was replaced, this is
      // the id of the new row.
      long _result = __insertionAdapterOfVideo.insertAndReturnId(video);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Video> videos) {
    __db.beginTransaction();
    try {
      // All Videos go in under one transaction, so a failure on any element undoes the ones before
      // it. Ids come back in the list's iteration order, so three Videos give three ids in the
      // same order; an empty list inserts nothing and returns an empty list.
      List<Long> _result = __insertionAdapterOfVideo.insertAndReturnIdsList(videos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteVideo(final Video video) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() runs the DELETE once for this Video and returns the number of rows removed;
      // _total starts at 0, so the method returns 0 when no row had that videoId.
      _total +=__deletionAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Video video) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is of rows changed, so 0 means no stored row had this videoId and nothing was
      // written; update never inserts a missing row.
      _total +=__updateAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertVideo(final List<Video> items) {
    __db.beginTransaction();
    try {
      // Runs the body VideoDao itself defines for deleteAndInsertVideo, with this DAO passed in
      // for its calls. Those calls open their own transactions, which nest inside this one, so the
      // whole body commits together or, if anything throws, none of its changes are kept.
      VideoDao.DefaultImpls.deleteAndInsertVideo(VideoDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteVideo(final String videoId) {
    // The statement is taken before the transaction starts and returned in finally after it ends,
    // so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL, which matches no row, so the call removes nothing and returns
      // 0.
      if (videoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, videoId);
      }
      // The number of rows removed: 1 when a row had this id, 0 when none did.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is handed back for reuse only once
      // its transaction has finished.
      __preparedStmtOfDeleteVideo.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows the table held; 0 for an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<Video>> getVideoList() {
    final String _sql = "SELECT * FROM Video";
    // Zero arguments, because the SQL has no placeholders; acquire takes a query object from
    // Room's shared pool sized for that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database yet. Each subscription calls call() again, so subscribing twice
    // runs the query twice and each run sees the table as it is at that moment.
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
        // The query runs on the thread that subscribes; an exception here reaches the subscriber
        // as an error rather than being thrown to the caller of getVideoList.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, not per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if SELECT * yields no such
          // column, so these names must match the Video table.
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
          // getCount() sizes the list to the row count, so adding never grows it; an empty table
          // gives an empty list, never null.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once, and visits
          // none when there are no rows.
          while(_cursor.moveToNext()) {
            final Video _item;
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
            // isNull keeps a stored NULL as a null Integer. getInt and getLong on the primitive
            // columns would instead turn a NULL into 0.
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            // Arguments follow the same thirteen-column order as the insert; swapping two
            // arguments of the same type would compile but mix fields.
            _item = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a row read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room's pool only when the garbage collector finalizes this
        // Callable, not after a query runs, so its bound arguments stay in place for every later
        // subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Video> getVideo(final String videoId) {
    // One placeholder, bound below while getVideo is still running; every subscription then looks
    // up the same id.
    final String _sql = "SELECT * FROM Video WHERE Video.VideoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the Single ends with the empty-result error
    // below.
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    return Single.fromCallable(new Callable<Video>() {
      @Override
      public Video call() throws Exception {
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
          final Video _result;
          // Only the first row is read; if several rows shared the id, the rest would be ignored.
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
            _result = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
          } else {
            // A missing row leaves _result null instead of throwing right away, so a single check
            // below covers the empty case.
            _result = null;
          }
          if(_result == null) {
            // A Single cannot emit null, so an absent row is reported as EmptyResultSetException
            // through onError; the message carries the SQL text.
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
  public Single<List<Video>> getVideoByChannel(final String parentId) {
    // An exact match on parentId, which returns every row of that parent, with no limit.
    final String _sql = "SELECT * FROM Video WHERE Video.parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL; "= NULL" is never true, so the list comes back empty rather than
    // listing rows whose parentId is NULL.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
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
          // Same row mapping as getVideoList; only the WHERE clause differs, so the list holds
          // just that parent's Videos.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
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
            _item = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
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
  public Single<List<Video>> getVideoPage(final int limit, final int offset) {
    // LIMIT 20 OFFSET 40 skips 40 rows and returns up to the next 20, that is rows 41 to 60; an
    // offset past the end gives an empty list. SQLite treats a negative limit as no upper bound.
    // With no ORDER BY, SQLite picks the row order, so this query alone does not fix which rows a
    // given offset reaches.
    final String _sql = "SELECT * FROM Video LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit and offset are ints widened to long and bound at positions 1 and 2, matching their
    // order in the SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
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
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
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
            _item = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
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
  public Single<List<Video>> getVideoPageByChannel(final String parentId, final int limit,
      final int offset) {
    // Filter first, then page: with parentId "p", limit 10 and offset 10, rows of "p" 11 to 20
    // come back, counted in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM Video where video.parentId = ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 2;
    // Positions 2 and 3 follow the parentId at 1, in the order the placeholders appear in the SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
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
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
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
            _item = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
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
  public Single<List<Video>> getVideoRandomByChannel(final String parentId, final int limit) {
    // ORDER BY RANDOM() gives every matching row a random sort key and keeps the first "limit"
    // rows, so each run returns a fresh sample; a parent with fewer rows than the limit returns
    // all of them, shuffled.
    final String _sql = "SELECT * FROM Video where video.parentId = ?  ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 2;
    // Only a limit is bound; with no OFFSET, repeated calls may return the same Video more than
    // once.
    _statement.bindLong(_argIndex, limit);
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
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
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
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
            _item = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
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
  public Single<List<Video>> getVideoPageByType(final int type, final int limit, final int offset) {
    // Matches rows whose channelType equals the given type; rows with a NULL channelType never
    // match any type.
    final String _sql = "SELECT * FROM Video where video.channelType = ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The int type is bound as a number, so it compares numerically against the integer stored by
    // the insert adapter.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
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
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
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
            _item = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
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
  public Single<List<Video>> getVideoPageByChannelList(final List<String> parentId, final int limit,
      final int offset) {
    // The number of placeholders depends on the list, so the SQL is built on every call. For
    // parentId [a, b, c] it reads "... IN (?,?,?) LIMIT ? OFFSET ?", with five parameters: a, b
    // and c at 1 to 3, limit at 4, offset at 5.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Video where video.parentId IN (");
    // A null list throws NullPointerException here, before any query object is taken from the
    // pool.
    final int _inputSize = parentId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot for each id plus one for limit and one for offset: _inputSize + 2, which is 5 for
    // three ids.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound at positions 1 to _inputSize in list order; a null element binds NULL and
    // matches no row, and duplicate ids only repeat a value in the IN list.
    for (String _item : parentId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // limit goes right after the last id, at _inputSize + 1, which is 4 for three ids.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    // offset takes the final slot, _inputSize + 2, which is 5 for three ids, matching _argCount.
    _argIndex =  1 + _inputSize + 1;
    _statement.bindLong(_argIndex, offset);
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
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
          // The IN filter collects rows of any listed parent into one list, and LIMIT and OFFSET
          // page across them all together, not per parent.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item_1;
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
            _item_1 = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
            _result.add(_item_1);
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
  public Single<List<Video>> getVideoRandom(final int limit) {
    // Samples over the whole table: each run sorts all rows by a random key and keeps the first
    // "limit", so two runs can return different Videos in a different order.
    final String _sql = "SELECT * FROM Video ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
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
          // For a table smaller than the limit, the list holds every row in random order.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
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
            _item = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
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

  // Substring match on description; see the pattern rules on the SQL line.
  @Override
  public Single<List<Video>> getVideoSearch(final String key) {
    // The key is bound as a parameter and joined to the "%" signs inside SQL, so it is never
    // spliced into the SQL text. Any "%" or "_" in the key still acts as a LIKE wildcard. An empty
    // key gives "%%", which matches every non-NULL description. A null key makes the whole pattern NULL,
    // so no row matches. SQLite's LIKE ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM Video WHERE description LIKE '%' || ? || '%'";
    // The key is bound once here, so every subscription to the returned Single searches with this
    // same key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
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
          // The search result is unordered and unlimited: every row whose description matches is
          // returned.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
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
            _item = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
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
  public Single<List<Video>> getVideoOrderByViewCount(final int limit, final int offset) {
    // desc puts the largest viewCount first; rows with equal counts have no fixed order among
    // themselves, so a tie can straddle two pages differently on different calls.
    final String _sql = "SELECT * FROM Video ORDER BY viewCount desc LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit at position 1 and offset at position 2: limit 10 offset 0 returns the ten most viewed,
    // and offset 10 returns the next ten.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return Single.fromCallable(new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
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
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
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
            // Videos are added in cursor order, so the list keeps the descending viewCount order
            // set by the SQL.
            _item = new Video(_tmpVideoId,_tmpName,_tmpImagePath,_tmpDescription,_tmpPublishedAt,_tmpViewCount,_tmpChannelName,_tmpChannelImage,_tmpChannelDes,_tmpChannelVideoCount,_tmpChannelSubscribers,_tmpChannelType,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the other queries, the pooled statement is handed back only when this Callable is
        // finalized, so re-subscribing reuses the same limit and offset.
        _statement.release();
      }
    });
  }
}

/*
 * Maps Playlist objects to rows of the three-column Playlist table and back, for callers that hold
 * the PlaylistDao interface. The constructor builds five statement holders over one shared
 * RoomDatabase. Insert, update and the entity delete bind entity fields through adapters, while
 * the id delete and deleteAll reuse SharedSQLiteStatements that are acquired before each call and
 * released after it. The three queries bind their arguments at once but read the cursor inside a
 * Callable, turning each row into a Playlist with the same three-column mapping.
 * deleteAndInsertPlaylist wraps the interface's replace-all body so that all of its writes commit
 * or roll back together.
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

import com.galvitro.kidsvideos.data.local.db.entity.Playlist;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Playlist table. videoCount is Ignore'd by the entity, so it has no column.
 * Writes run in their own transactions on the calling thread; reads run when the Single is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDao_Impl implements PlaylistDao {
  // One database handle shared by every adapter and statement below; all transactions and queries
  // in this class go through it.
  private final RoomDatabase __db;

  // Binds playlistId, name and imagePath to parameters 1 to 3, in that order.
  private final EntityInsertionAdapter __insertionAdapterOfPlaylist;

  // Deletes by playlistId alone, so the name and imagePath of the passed object make no
  // difference.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlaylist;

  // Rewrites all three columns of the row whose playlistId matches; handle returns 0 when no row
  // has that id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlaylist;

  // Compiled once and reused: acquire hands out the shared statement and release gives it back
  // after each call.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlaylist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylist = new EntityInsertionAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT (the interface's default): a playlistId that already exists makes the insert throw.
        return "INSERT OR ABORT INTO `Playlist`(`playlistId`,`playlistName`,`imagePath`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        // A null getter value is bound as SQL NULL, a non-null one as text.
        if (value.getPlaylistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaylistId());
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
      }
    };
    this.__deletionAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Playlist` WHERE `playlistId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        // A null id binds NULL, and `playlistId = NULL` is never true in SQL, so such a delete
        // affects 0 rows.
        if (value.getPlaylistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaylistId());
        }
      }
    };
    this.__updateAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Playlist` SET `playlistId` = ?,`playlistName` = ?,`imagePath` = ? WHERE `playlistId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        if (value.getPlaylistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaylistId());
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
        // Parameter 4 is the WHERE key and takes the same id as parameter 1, so an update can
        // change name and imagePath but never move a row to a new id.
        if (value.getPlaylistId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlaylistId());
        }
      }
    };
    // Same WHERE clause as the deletion adapter, but takes a bare id instead of a Playlist.
    this.__preparedStmtOfDeletePlaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Playlist WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Playlist";
        return _query;
      }
    };
  }

  // Returns the new row's rowid; on an existing playlistId the OR ABORT insert throws before
  // setTransactionSuccessful, so endTransaction rolls back and the exception reaches the caller.
  @Override
  public long insert(final Playlist playlist) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlaylist.insertAndReturnId(playlist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in one transaction: if the third of five items clashes on playlistId, the throw
  // skips setTransactionSuccessful and the first two inserts are rolled back too. Ids come back in
  // list order.
  @Override
  public List<Long> insert(final List<Playlist> playlistList) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPlaylist.insertAndReturnIdsList(playlistList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePlaylist(final Playlist playlist) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE touched; 0 means no row had that id.
      _total +=__deletionAdapterOfPlaylist.handle(playlist);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Playlist playlist) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the rows changed; 0 means nothing matched playlistId and nothing was written.
      _total +=__updateAdapterOfPlaylist.handle(playlist);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertPlaylist(final List<Playlist> playlistList) {
    __db.beginTransaction();
    try {
      // The interface's default body (deleteAll, then insert) runs inside this one transaction.
      PlaylistDao.DefaultImpls.deleteAndInsertPlaylist(PlaylistDao_Impl.this, playlistList);
      // Reached only if the default body returned normally; a throw from any of its writes skips
      // this, so all of them roll back and the table keeps its previous rows.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePlaylist(final String playlistId) {
    // Acquired before the transaction and released in the finally after it ends, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaylist.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, which matches no row, so the call returns 0.
      if (playlistId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, playlistId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlaylist.release(_stmt);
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
  public Single<List<Playlist>> getPlaylistList() {
    // Playlist has no description column, so the rows come in table order.
    // videoCount is not stored; rows read back carry 0.
    final String _sql = "SELECT * FROM Playlist";
    // The statement is taken from Room's pool now but put back only in finalize below, so every
    // subscription to this Single reruns the same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Playlist>>() {
      @Override
      public List<Playlist> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so their order in SELECT * does not matter; a missing
          // column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlistId");
          final int _cursorIndexOfPlaylistName = _cursor.getColumnIndexOrThrow("playlistName");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          // getCount makes the cursor count its rows so the list is sized up front; an empty table
          // yields an empty list, not an error.
          final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Playlist _item;
            final String _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfPlaylistName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item = new Playlist(_tmpPlaylistId,_tmpName,_tmpImagePath,0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the Callable is garbage-collected, not when the query
      // finishes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Playlist>> getPlaylistPage(final int limit, final int offset) {
    // Takes (limit, offset) as the repository passes them: limit 25, offset 25 gives rows 26 to 50.
    final String _sql = "SELECT * FROM Playlist LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return Single.fromCallable(new Callable<List<Playlist>>() {
      @Override
      public List<Playlist> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlistId");
          final int _cursorIndexOfPlaylistName = _cursor.getColumnIndexOrThrow("playlistName");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
          // An offset past the last row gives an empty list rather than an error.
          while(_cursor.moveToNext()) {
            final Playlist _item;
            final String _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfPlaylistName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item = new Playlist(_tmpPlaylistId,_tmpName,_tmpImagePath,0);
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
  public Single<Playlist> getPlaylist(final String playlistId) {
    final String _sql = "SELECT * FROM Playlist WHERE Playlist.playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Since `= NULL` never matches, getPlaylist(null) always fails with EmptyResultSetException.
    if (playlistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistId);
    }
    return Single.fromCallable(new Callable<Playlist>() {
      @Override
      public Playlist call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPlaylistId = _cursor.getColumnIndexOrThrow("playlistId");
          final int _cursorIndexOfPlaylistName = _cursor.getColumnIndexOrThrow("playlistName");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final Playlist _result;
          // Only the first row is read; moveToFirst is false on an empty cursor, which sends
          // control to the null branch.
          if(_cursor.moveToFirst()) {
            final String _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfPlaylistName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _result = new Playlist(_tmpPlaylistId,_tmpName,_tmpImagePath,0);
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

      // As in the other queries, the bound statement returns to the pool only here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

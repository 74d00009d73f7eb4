/*
 * Builds the SQLite schema for the app's seven tables, opens the database through the configured
 * helper factory, and hands out one DAO object per table. createOpenHelper wraps the schema steps
 * in a RoomOpenHelper. Once the file is open, onOpen stores the database and starts the
 * invalidation tracker before any builder callbacks run. Each DAO getter creates its instance
 * lazily under the database's lock and returns that same instance from then on. clearAllTables
 * empties every table in one transaction and then compacts the file.
 */
package com.galvitro.kidsvideos.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galvitro.kidsvideos.data.local.db.dao.ChannelDao;
import com.galvitro.kidsvideos.data.local.db.dao.ChannelDao_Impl;
import com.galvitro.kidsvideos.data.local.db.dao.ChannelSubDao;
import com.galvitro.kidsvideos.data.local.db.dao.ChannelSubDao_Impl;
import com.galvitro.kidsvideos.data.local.db.dao.FavoriteDao;
import com.galvitro.kidsvideos.data.local.db.dao.FavoriteDao_Impl;
import com.galvitro.kidsvideos.data.local.db.dao.HistoryDao;
import com.galvitro.kidsvideos.data.local.db.dao.HistoryDao_Impl;
import com.galvitro.kidsvideos.data.local.db.dao.PlaylistDao;
import com.galvitro.kidsvideos.data.local.db.dao.PlaylistDao_Impl;
import com.galvitro.kidsvideos.data.local.db.dao.SearchHistoryDao;
import com.galvitro.kidsvideos.data.local.db.dao.SearchHistoryDao_Impl;
import com.galvitro.kidsvideos.data.local.db.dao.VideoDao;
import com.galvitro.kidsvideos.data.local.db.dao.VideoDao_Impl;

/**
 * Room.databaseBuilder finds this class by name (AppDatabase + "_Impl"). The tables follow the
 * columns the DAO implementations read and write; each DAO is created once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked first read in channelDao see a fully built DAO published by another
  // thread. The same applies to the six fields below.
  private volatile ChannelDao _channelDao;

  private volatile ChannelSubDao _channelSubDao;

  private volatile VideoDao _videoDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile HistoryDao _historyDao;

  private volatile PlaylistDao _playlistDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  // 22 is the schema version these tables describe. A database file stored at another version goes
  // through the migration handling set in the Room configuration before use.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The hash written into room_master_table must equal the one passed below, or opening the
    // database fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Channel and ChannelSub have identical columns. videoCount, subscribers and type are NOT
        // NULL, so rows in those two tables need numbers there, not nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`channelId` TEXT NOT NULL, `name` TEXT, `imagePath` TEXT, `description` TEXT, `videoCount` INTEGER NOT NULL, `subscribers` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
        // Video, Favorite and History share one column layout keyed by videoId, so each video is
        // stored at most once per table. channelType is the only nullable INTEGER among their
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`videoId` TEXT NOT NULL, `name` TEXT, `imagePath` TEXT, `description` TEXT, `publishedAt` TEXT, `viewCount` INTEGER NOT NULL, `channelName` TEXT, `channelImage` TEXT, `channelDes` TEXT, `channelVideoCount` INTEGER NOT NULL, `channelSubscribers` INTEGER NOT NULL, `channelType` INTEGER, `parentId` TEXT, PRIMARY KEY(`videoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`videoId` TEXT NOT NULL, `name` TEXT, `imagePath` TEXT, `description` TEXT, `publishedAt` TEXT, `viewCount` INTEGER NOT NULL, `channelName` TEXT, `channelImage` TEXT, `channelDes` TEXT, `channelVideoCount` INTEGER NOT NULL, `channelSubscribers` INTEGER NOT NULL, `channelType` INTEGER, `parentId` TEXT, PRIMARY KEY(`videoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`videoId` TEXT NOT NULL, `name` TEXT, `imagePath` TEXT, `description` TEXT, `publishedAt` TEXT, `viewCount` INTEGER NOT NULL, `channelName` TEXT, `channelImage` TEXT, `channelDes` TEXT, `channelVideoCount` INTEGER NOT NULL, `channelSubscribers` INTEGER NOT NULL, `channelType` INTEGER, `parentId` TEXT, PRIMARY KEY(`videoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`playlistId` TEXT NOT NULL, `playlistName` TEXT, `imagePath` TEXT, PRIMARY KEY(`playlistId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelSub` (`channelId` TEXT NOT NULL, `name` TEXT, `imagePath` TEXT, `description` TEXT, `videoCount` INTEGER NOT NULL, `subscribers` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
        // The text itself is the primary key, so each distinct search text can exist in at most
        // one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`text` TEXT NOT NULL, PRIMARY KEY(`text`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the schema hash. INSERT OR REPLACE keeps exactly one such row even when
        // the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ee4126c18e019f6d7eadbc1314c63522\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the seven app tables are dropped. room_master_table is left in place, and its row
        // is replaced when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `Channel`");
        _db.execSQL("DROP TABLE IF EXISTS `Video`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `History`");
        _db.execSQL("DROP TABLE IF EXISTS `Playlist`");
        _db.execSQL("DROP TABLE IF EXISTS `ChannelSub`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks can be null when no callbacks were registered, hence the check before
        // looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before the callbacks run, so a callback
        // that queries or observes tables already has a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, "ee4126c18e019f6d7eadbc1314c63522", "ee4126c18e019f6d7eadbc1314c63522");
    // The helper is opened under configuration.name. The factory from the configuration decides
    // which SQLite implementation serves it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Every table is listed so that writes to any of them notify observers. A table left off this
    // list would never trigger refreshes.
    return new InvalidationTracker(this, "Channel","Video","Favorite","History","Playlist","ChannelSub","SearchHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes commit together; if one throws, none of them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Channel`");
      _db.execSQL("DELETE FROM `Video`");
      _db.execSQL("DELETE FROM `Favorite`");
      _db.execSQL("DELETE FROM `History`");
      _db.execSQL("DELETE FROM `Playlist`");
      _db.execSQL("DELETE FROM `ChannelSub`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it succeeded or not. The checkpoint copies the
      // write-ahead log back into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      // Locks on the database object itself, the same lock every DAO getter here uses. Two threads
      // asking at once still get a single instance.
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public ChannelSubDao channelSubDao() {
    if (_channelSubDao != null) {
      return _channelSubDao;
    } else {
      synchronized(this) {
        if(_channelSubDao == null) {
          _channelSubDao = new ChannelSubDao_Impl(this);
        }
        return _channelSubDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}

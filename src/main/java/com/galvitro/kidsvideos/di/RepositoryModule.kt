/*
 * Registers Koin singletons for the Room database, its DAOs, the preferences helper, Gson and the
 * app repository. The database is built from the name string and a Context, and every DAO
 * definition takes the one shared database instance. The three migrations add nullable columns to
 * the video table, stepping the stored schema from version 1 to 4.
 */
package com.galvitro.kidsvideos.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.galvitro.kidsvideos.data.local.db.AppDatabase
import com.galvitro.kidsvideos.data.local.db.dao.ChannelDao
import com.galvitro.kidsvideos.data.local.db.dao.ChannelSubDao
import com.galvitro.kidsvideos.data.local.db.dao.FavoriteDao
import com.galvitro.kidsvideos.data.local.db.dao.HistoryDao
import com.galvitro.kidsvideos.data.local.db.dao.PlaylistDao
import com.galvitro.kidsvideos.data.local.db.dao.VideoDao
import com.galvitro.kidsvideos.data.local.prefs.AppPrefs
import com.galvitro.kidsvideos.data.local.prefs.PrefHelper
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.data.repository.impl.AppRepositoryImpl
import org.koin.dsl.module.module
import org.koin.experimental.builder.create

val repositoryModule = module(override = true) {
    // This is the only String definition here, so a get() that asks for a String receives this
    // name, and any other String definition would collide with it.
    single { createDatabaseName() }
    // Both arguments are resolved by type: the name comes from the line above and the Context from
    // the Android setup, and single keeps one database instance for all the DAOs below.
    single { createAppDatabase(get(), get()) }
    single { createHistoryDao(get()) }
    single { createChannelDao(get()) }
    single { createPlaylistDao(get()) }
    single { createVideoDao(get()) }
    single { createFavoriteDao(get()) }
    single { createChannelSubDao(get()) }
    // Built through the first public constructor, each parameter resolved by its type
    single<PrefHelper> { create<AppPrefs>() }
    single { Gson() }

    single<AppRepository> { create<AppRepositoryImpl>() }
}

fun createDatabaseName() : String {
    return "VIDEO_DB"
}

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The columns are added without NOT NULL, so existing rows get NULL in them, and each
        // column needs its own statement.
        val statement = "ALTER TABLE video ADD COLUMN "
        database.execSQL("${statement}channelName TEXT")
        database.execSQL("${statement}channelImage TEXT")
        database.execSQL("${statement}channelType INTEGER")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val statement = "ALTER TABLE video ADD COLUMN "
        database.execSQL("${statement}channelSubscribers INTEGER")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val statement = "ALTER TABLE video ADD COLUMN "
        database.execSQL("${statement}channelDes TEXT")
    }
}

fun createAppDatabase(dbName: String, context: Context): AppDatabase {
    // Room chains the registered migrations, so a version 1 file runs 1→2, then 2→3, then 3→4, in
    // that order. Opening fails if a stored version has no path.
    return Room.databaseBuilder(context, AppDatabase::class.java, dbName).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4).build()
}

fun createHistoryDao(appDatabase: AppDatabase): HistoryDao {
    return appDatabase.historyDao()
}

fun createChannelDao(appDatabase: AppDatabase): ChannelDao {
    return appDatabase.channelDao()
}

fun createPlaylistDao(appDatabase: AppDatabase): PlaylistDao {
    return appDatabase.playlistDao()
}

fun createVideoDao(appDatabase: AppDatabase): VideoDao {
    return appDatabase.videoDao()
}

fun createFavoriteDao(appDatabase: AppDatabase): FavoriteDao {
    return appDatabase.favoriteDao()
}

fun createChannelSubDao(appDatabase: AppDatabase): ChannelSubDao {
    return appDatabase.channelSubDao()
}

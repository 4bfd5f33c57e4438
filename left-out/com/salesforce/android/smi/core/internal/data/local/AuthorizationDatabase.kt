/*
 * Defines the encrypted Room database whose only table is AuthorizationToken, reached through
 * authDao(). The companion builds it with a SQLCipher open-helper factory and a file name that
 * starts with "auth-".
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Database(entities = [AuthorizationToken::class], version = AuthorizationDatabase.DATABASE_VERSION, exportSchema = false)
@TypeConverters(DateTimeConverter::class, LocaleConverter::class)
internal abstract class AuthorizationDatabase : RoomDatabase() {

    abstract fun authDao(): AuthorizationTokenDao

    /**
     * Room rejects clearAllTables on the main thread, hence the IO dispatcher. Rows are deleted
     * but the tables stay, and the database is returned so the caller can keep using it.
     */
    suspend fun clear() = withContext(Dispatchers.IO) {
        clearAllTables()
        this@AuthorizationDatabase
    }

    companion object : DatabaseSingleton<AuthorizationDatabase>(namePrefix = "auth", creator = { context: Context, dbName, supportFactory ->
        Room.databaseBuilder(context.applicationContext, AuthorizationDatabase::class.java, dbName)

            /**
             * SQLCipher for Android will use OpenHelperFactory
             */
            .openHelperFactory(supportFactory)
            .disableMultiInstanceInvalidation()

            /**
             * Always require a migration on upgrade.
             * **/
            .build()
    }) {

        // No migrations are registered in this builder, so raising this version requires adding
        // them there; otherwise Room fails to open an existing older file.
        const val DATABASE_VERSION = 1
    }
}

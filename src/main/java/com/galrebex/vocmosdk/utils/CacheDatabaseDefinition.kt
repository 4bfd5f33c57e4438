package com.galrebex.vocmosdk.utils

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galrebex.vocmosdk.utils.local.migrations.Migration10to11
import com.galrebex.vocmosdk.utils.local.migrations.Migration2to3
import com.galrebex.vocmosdk.utils.local.migrations.Migration3to4
import com.galrebex.vocmosdk.utils.local.migrations.Migration4to5
import com.galrebex.vocmosdk.utils.local.migrations.Migration5to6
import com.galrebex.vocmosdk.utils.local.migrations.Migration6to7
import com.galrebex.vocmosdk.utils.local.migrations.Migration7to8
import com.galrebex.vocmosdk.utils.local.migrations.Migration8to9
import com.galrebex.vocmosdk.utils.local.migrations.Migration9to10
import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheDatabaseDefinition : (Scope, ParametersHolder) -> CacheDatabase {
    /**
     * Opens the Room file named "cachedb"; a different name would open a separate, empty database.
     * Migrations chain from version 1 to 11; a version the chain does not reach is dropped and
     * rebuilt empty (the destructive fallback, as the app's other databases do).
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CacheDatabase =
        Room.databaseBuilder(
            scope.androidApplication(),
            CacheDatabase::class.java,
            "cachedb"
        ).addMigrations(object : Migration(1, 2) {
            // Existing Vehicle rows are discarded, not converted, and the table is rebuilt empty
            // by createVehicleTable.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drop old vehicle table data
                database.execSQL("DROP TABLE IF EXISTS Vehicle")
                // Create Vehicle table
                createVehicleTable(database)
            }
        }).addMigrations(Migration2to3).
        addMigrations(Migration3to4()).
        addMigrations(Migration4to5()).
        addMigrations(Migration5to6()).
        addMigrations(Migration6to7()).
        addMigrations(Migration7to8()).
        addMigrations(Migration8to9()).
        addMigrations(Migration9to10()).
        addMigrations(Migration10to11()).
        fallbackToDestructiveMigration().
        build()
}

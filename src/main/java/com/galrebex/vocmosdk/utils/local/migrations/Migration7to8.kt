/*
 * Room migration from schema 7 to 8 that creates the valdaDex table, holding start, stop and an
 * activated flag per vin.
 */
package com.galrebex.vocmosdk.utils.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration 7 -> 8:
 * Add battery charge timer table
 */
class Migration7to8 : Migration(7, 8) {

    /**
     * Drop before create lets this step run over a database that already holds a
     * valdaDex table. Such rows are discarded.
     */
    private val sqlOperations = listOf(
        DROP_TABLE_SQL,
        CREATE_TABLE_SQL
    )

    override fun migrate(database: SupportSQLiteDatabase) {
        // Runs each statement through its own execSQL call, drop first, since execSQL takes one
        // statement at a time.
        sqlOperations.forEach(database::execSQL)
    }

    private companion object {
        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        internal const val TABLE_NAME = "valdaDex"

        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        internal const val DROP_TABLE_SQL = "DROP TABLE IF EXISTS $TABLE_NAME"

        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        /**
         * activated defaults to 0, while start and stop have no default and must be given; Room
         * validates this table against the entity after migration, so the definition must match it
         * column for column, including the single-column vin key.
         */
        internal const val CREATE_TABLE_SQL =
            """
            CREATE TABLE `$TABLE_NAME`(
                `vin` TEXT NOT NULL,
                `start` INTEGER NOT NULL,
                `stop` INTEGER NOT NULL,
                `activated` INTEGER NOT NULL DEFAULT(0),
                `timestamp` TEXT NOT NULL,
                PRIMARY KEY(`vin`)
            )
            """
    }
}

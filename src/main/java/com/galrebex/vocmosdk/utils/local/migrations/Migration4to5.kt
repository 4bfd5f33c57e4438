/*
 * Room migration from schema 4 to 5 that creates solvezaTimerList, one row per vin, with the whole
 * timerList held in a single text column.
 */
package com.galrebex.vocmosdk.utils.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration 4 -> 5:
 * Add solveza timer list table
 */
class Migration4to5 : Migration(4, 5) {

    /**
     * Dropping first means any earlier solvezaTimerList data is discarded rather than
     * migrated, and the create step never meets an existing table.
     */
    private val sqlOperations = listOf(
        DROP_TABLE_SQL,
        CREATE_TABLE_SQL
    )

    override fun migrate(database: SupportSQLiteDatabase) {
        // Runs the statements in list order, one execSQL call each, since execSQL accepts only one
        // statement.
        sqlOperations.forEach(database::execSQL)
    }

    private companion object {
        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        internal const val TABLE_NAME = "solvezaTimerList"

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
         * Room validates this table against the entity after migrating, so column names, types,
         * NOT NULL flags and the vin primary key must stay in step with it; timerIndex is not part
         * of the key, so a second row for the same vin conflicts with the first.
         */
        internal const val CREATE_TABLE_SQL = """
            CREATE TABLE `$TABLE_NAME`(
                `vin` TEXT NOT NULL,
                `timerIndex` INTEGER NOT NULL,
                `timerList` TEXT NOT NULL,
                `timestamp` TEXT NOT NULL,
                PRIMARY KEY(`vin`)
            )
            """
    }
}

/*
 * Room migration from schema 6 to 7 that builds the solvezaStatus table, one row per vin, from a
 * drop statement followed by a create statement.
 */
package com.galrebex.vocmosdk.utils.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration 6 -> 7:
 * Add solveza status table
 */
class Migration6to7 : Migration(6, 7) {

    /**
     * Kept as separate entries because execSQL executes a single statement per call.
     */
    private val sqlOperations = listOf(
        DROP_TABLE_SQL,
        CREATE_TABLE_SQL
    )

    /**
     * Statements run in list order. Dropping first lets the create succeed even if
     * solvezaStatus already exists, at the cost of its rows.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        sqlOperations.forEach(database::execSQL)
    }

    private companion object {
        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        internal const val TABLE_NAME = "solvezaStatus"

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
         * timerReceived is the only column here with a default, so an insert that omits it stores
         * 0, while every other column must be supplied; Room checks this layout against the entity
         * after migrating, so names, types, nullability and the vin primary key must agree with
         * it.
         */
        internal const val CREATE_TABLE_SQL = """
            CREATE TABLE `$TABLE_NAME`(
                `vin` TEXT NOT NULL,
                `requestType` INTEGER NOT NULL,
                `runningStatus` INTEGER NOT NULL,
                `timeRemaining` INTEGER NOT NULL,
                `heatOrCoolAction` INTEGER NOT NULL,
                `notificationType` INTEGER NOT NULL,
                `timerReceived` INTEGER DEFAULT 0 NOT NULL,
                `timestamp` TEXT NOT NULL,
                PRIMARY KEY(`vin`)
            )
            """
    }
}

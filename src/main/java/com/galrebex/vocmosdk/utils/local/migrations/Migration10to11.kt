/*
 * Room migration from schema 10 to 11 that replaces the ersStatus table with a fresh, empty one
 * keyed by vin, running its SQL statements in order.
 */
package com.galrebex.vocmosdk.utils.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration 10 -> 11:
 * Add ers status table
 */
class Migration10to11: Migration(10, 11) {

    /**
     * Drop must come before create: the create statement has no IF NOT EXISTS, so it would fail on
     * an existing table; any earlier ersStatus rows are lost.
     */
    private val sqlOperations = listOf(
        DROP_TABLE_SQL,
        CREATE_TABLE_SQL
    )

    override fun migrate(database: SupportSQLiteDatabase) {
        // execSQL takes one statement per call, hence one call per list entry.
        sqlOperations.forEach(database::execSQL)
    }

    private companion object {
        @Deprecated(
            message = "Direct usage of DAO is not recommended. Use public MOSVehicle API instead"
        )
        internal const val TABLE_NAME = "ersStatus"

        @Deprecated(
            message = "Direct usage of DAO is not recommended. Use public MOSVehicle API instead"
        )
        internal const val DROP_TABLE_SQL = "DROP TABLE IF EXISTS $TABLE_NAME"

        @Deprecated(
            message = "Direct usage of DAO is not recommended. Use public MOSVehicle API instead"
        )
        internal const val CREATE_TABLE_SQL =
            """
            CREATE TABLE `$TABLE_NAME` (
                `vin` TEXT NOT NULL,
                `statusType` INTEGER NOT NULL,
                `startResultType` INTEGER NOT NULL,
                `timestamp` TEXT NOT NULL,
                PRIMARY KEY(`vin`)
            )
            """
    }
}

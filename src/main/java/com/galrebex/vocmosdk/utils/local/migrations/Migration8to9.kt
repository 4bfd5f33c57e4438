/*
 * Room migration from schema 8 to 9 that adds one integer column to the existing carInformation
 * table and keeps its rows.
 */
package com.galrebex.vocmosdk.utils.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration 8 -> 9:
 * Add valdaDex column to carInformation table
 */
class Migration8to9 : Migration(8, 9) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Unlike the recreate-style migrations, this alters the table in place, so stored rows
        // survive.
        database.execSQL(ALTER_TABLE_SQL)
    }

    private companion object {
        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        internal const val TABLE_NAME = "carInformation"

        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        internal const val COLUMN_NAME = "valdaDex"

        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        /**
         * SQLite rejects adding a NOT NULL column without a default, and the default 0 is written
         * to every row already present.
         */
        internal const val ALTER_TABLE_SQL =
            "ALTER TABLE $TABLE_NAME ADD COLUMN $COLUMN_NAME INTEGER DEFAULT 0 NOT NULL"
    }
}

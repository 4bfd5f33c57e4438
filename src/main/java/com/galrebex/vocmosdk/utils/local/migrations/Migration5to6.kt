/*
 * Room migration from schema 5 to 6 that recreates remoteVehicleServices empty, holding per vin a
 * set of INTEGER *Enabled columns plus preCleaningType and a timestamp.
 */
package com.galrebex.vocmosdk.utils.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration 5 -> 6:
 * Add remote vehicle services table
 */
class Migration5to6 : Migration(5, 6) {

    /**
     * Drop precedes create because the create lacks IF NOT EXISTS; previous rows in this table are
     * discarded, not carried over.
     */
    private val sqlOperations = listOf(
        DROP_TABLE_SQL,
        CREATE_TABLE_SQL
    )

    override fun migrate(database: SupportSQLiteDatabase) {
        // One execSQL call per statement, in list order.
        sqlOperations.forEach(database::execSQL)
    }

    private companion object {
        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        internal const val TABLE_NAME = "remoteVehicleServices"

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
         * Every column except preCleaningType is NOT NULL with no default, so inserts must supply
         * each one; Room compares this definition with the entity after migration, so any change
         * here must match the entity's fields, types and nullability.
         */
        internal const val CREATE_TABLE_SQL =
            """
            CREATE TABLE `$TABLE_NAME` (
                `vin` TEXT NOT NULL,
                `honkEnabled` INTEGER NOT NULL,
                `honkAndFlashEnabled` INTEGER NOT NULL,
                `flashEnabled` INTEGER NOT NULL,
                `lockEnabled` INTEGER NOT NULL,
                `lockReducedGuardEnabled` INTEGER NOT NULL,
                `unlockActiveEnabled` INTEGER NOT NULL,
                `unlockPassiveEnabled` INTEGER NOT NULL,
                `unlockTrunkEnabled` INTEGER NOT NULL,
                `batteryChargeStatusEnabled` INTEGER NOT NULL,
                `solvezaEnabled` INTEGER NOT NULL,
                `preCleaningEnabled` INTEGER NOT NULL,
                `soldeRoEnabled` INTEGER NOT NULL,
                `preCleaningType` TEXT,
                `timestamp` TEXT NOT NULL,
                PRIMARY KEY(`vin`)
            )
            """
    }
}

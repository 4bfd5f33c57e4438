/*
 * Room migration from schema 9 to 10 that recreates batteryChargeStatus empty, one row per vin,
 * mixing REAL columns for level, miles and consumption with INTEGER ones.
 */
package com.galrebex.vocmosdk.utils.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration 9 -> 10:
 * Add battery charge status table
 */
class Migration9to10 : Migration(9, 10) {

    /**
     * Drop then create: the create has no IF NOT EXISTS, so without the drop an existing table
     * would make it fail; existing rows are discarded.
     */
    private val sqlOperations = listOf(
        DROP_TABLE_SQL,
        CREATE_TABLE_SQL
    )

    override fun migrate(database: SupportSQLiteDatabase) {
        // Each statement goes to its own execSQL call, in list order.
        sqlOperations.forEach(database::execSQL)
    }

    private companion object {
        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        internal const val TABLE_NAME = "batteryChargeStatus"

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
         * All columns are NOT NULL with no default, so every insert must supply each value; Room
         * checks this definition against the entity after migration, so types and nullability must
         * match it exactly.
         */
        internal const val CREATE_TABLE_SQL =
            """
            CREATE TABLE `$TABLE_NAME` (
                `vin` TEXT NOT NULL,
                `batteryChargeLevel` REAL NOT NULL,
                `estimatedDistanceToEmptyKm` INTEGER NOT NULL,
                `estimatedDistanceToEmptyMiles` REAL NOT NULL,
                `obcHandleStatus` INTEGER NOT NULL,
                `chargerStatus` INTEGER NOT NULL,
                `chargingType` INTEGER NOT NULL,
                `estimatedChargingTime` INTEGER NOT NULL,
                `cancelHoldChargeRequest` INTEGER NOT NULL,
                `holdChargeRequest` INTEGER NOT NULL,
                `chargeConnectorLockStatus` INTEGER NOT NULL,
                `averageEnergyConsumption` REAL NOT NULL,
                `timestamp` TEXT NOT NULL,
                PRIMARY KEY(`vin`)
            )
            """
    }
}

/*
 * Room migration from schema 3 to 4 that recreates carInformation empty, dropping any existing
 * copy and then creating it from the schema below.
 */
package com.galrebex.vocmosdk.utils.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration 3 -> 4:
 * Add information table
 */
class Migration3to4 : Migration(3, 4) {

    /**
     * Order matters: the create has no IF NOT EXISTS, so dropping first keeps it from failing on
     * an existing table, and any earlier rows are discarded.
     */
    private val sqlOperations = listOf(
        DROP_TABLE_SQL,
        CREATE_TABLE_SQL
    )

    override fun migrate(database: SupportSQLiteDatabase) {
        // Each entry is passed to execSQL separately because that call runs a single statement.
        sqlOperations.forEach(database::execSQL)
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
        internal const val DROP_TABLE_SQL = "DROP TABLE IF EXISTS $TABLE_NAME"

        @Deprecated(
            message = """
                Direct usage of DAO is not recommended.
                Use public MOSVehicle API instead
            """
        )
        /**
         * Room checks the migrated table against the entity schema, so names, types, nullability
         * and the vin primary key must match it exactly; with vin as the sole key there is at most
         * one row per vin.
         */
        internal const val CREATE_TABLE_SQL = """
            CREATE TABLE `$TABLE_NAME` (
                `vin` TEXT NOT NULL,
                `market` TEXT,
                `platform` TEXT,
                `vehicleTypeCode` TEXT NOT NULL,
                `vehicleTypeName` TEXT NOT NULL,
                `modelYear` TEXT NOT NULL,
                `licensePlate` TEXT,
                `exteriorColourCode` TEXT,
                `exteriorMarketingColour` TEXT,
                `fuelTankVolume` INTEGER,
                `combustionType` TEXT,
                `electrification` INTEGER,
                `separatedTrunk` INTEGER,
                `remoteBatteryManagement` INTEGER,
                `batteryChargeStatus` INTEGER,
                `electricInletType` TEXT,
                `preCleaningType` TEXT NOT NULL,
                `timestamp` TEXT NOT NULL,
                PRIMARY KEY(`vin`)
            )
            """
    }
}

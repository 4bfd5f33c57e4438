/*
 * Room entity holding the latest battery charge status per vehicle, one row per vin because vin is
 * the primary key and inserts replace on conflict.
 */
package com.galrebex.vocmosdk.data.charging.local.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column names are given explicitly, so renaming a Kotlin property does not change the schema.
 * timestamp holds LocalDateTime text that the mapper writes and later parses to get the age.
 */
@Entity(tableName = BatteryChargeStatusModel.TABLE_NAME)
data class BatteryChargeStatusModel(
    @PrimaryKey
    @ColumnInfo(name = "vin")
    val vin: String,
    @ColumnInfo(name = "batteryChargeLevel")
    val batteryChargeLevel: Double,
    @ColumnInfo(name = "estimatedDistanceToEmptyKm")
    val estimatedDistanceToEmptyKm: Int,
    @ColumnInfo(name = "estimatedDistanceToEmptyMiles")
    val estimatedDistanceToEmptyMiles: Double,
    @ColumnInfo(name = "obcHandleStatus")
    val obcHandleStatus: Int,
    @ColumnInfo(name = "chargerStatus")
    val chargerStatus: Int,
    @ColumnInfo(name = "chargingType")
    val chargingType: Int,
    @ColumnInfo(name = "estimatedChargingTime")
    val estimatedChargingTime: Int,
    @ColumnInfo(name = "cancelHoldChargeRequest")
    val cancelHoldChargeRequest: Int,
    @ColumnInfo(name = "holdChargeRequest")
    val holdChargeRequest: Int,
    @ColumnInfo(name = "chargeConnectorLockStatus")
    val chargeConnectorLockStatus: Int,
    @ColumnInfo(name = "averageEnergyConsumption")
    val averageEnergyConsumption: Double,
    @ColumnInfo(name = "timestamp")
    val timestamp: String,
) {
    companion object {
        /**
         * Shared with the DAO queries, so changing it renames the table they read.
         */
        const val TABLE_NAME = "batteryChargeStatus"
    }
}

/*
 * Room entity storing one row per vin, with a flag for each remote service, an optional
 * pre-cleaning type and the write time as text.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.local.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RvsModel.TABLE_NAME)
internal data class RvsModel(
    @PrimaryKey
    val vin: String,
    val honkEnabled: Boolean,
    val honkAndFlashEnabled: Boolean,
    val flashEnabled: Boolean,
    val lockEnabled: Boolean,
    val lockReducedGuardEnabled: Boolean,
    val unlockActiveEnabled: Boolean,
    val unlockPassiveEnabled: Boolean,
    val unlockTrunkEnabled: Boolean,
    val batteryChargeStatusEnabled: Boolean,
    val solvezaEnabled: Boolean,
    val preCleaningEnabled: Boolean,
    val soldeRoEnabled: Boolean,
    val preCleaningType: String?,
    val timestamp: String
) {
    companion object {
        /**
         * The DAO's query strings use this name, so renaming it changes the table they address.
         */
        const val TABLE_NAME = "remoteVehicleServices"
    }
}

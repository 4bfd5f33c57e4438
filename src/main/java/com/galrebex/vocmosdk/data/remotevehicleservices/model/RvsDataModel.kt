/*
 * Holds one vehicle's remote-service capabilities in the data layer: twelve boolean flags, an
 * optional pre-cleaning type, the vin it belongs to and an age in seconds.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.model

internal data class RvsDataModel(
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
    val ageInSeconds: Long
)

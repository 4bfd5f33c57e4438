package com.galrebex.vocmosdk.business.remotevehicleservices

import androidx.annotation.Keep

/**
 * Represents the remote vehicle services settings.
 * @param honkEnabled Indicates whether the honk service is enabled.
 * @param honkAndFlashEnabled Indicates whether the honk and flash service is enabled.
 * @param flashEnabled Indicates whether the flash service is enabled.
 * @param lockEnabled Indicates whether the lock service is enabled.
 * @param lockReducedGuardEnabled Indicates whether the lock reduced guard service is enabled.
 * @param unlockActiveEnabled Indicates whether the unlock active service is enabled.
 * @param unlockPassiveEnabled Indicates whether the unlock passive service is enabled.
 * @param unlockTrunkEnabled Indicates whether the unlock trunk service is enabled.
 * @param batteryChargeStatusEnabled Indicates whether the battery charge status service is enabled.
 * @param solvezaEnabled Indicates whether the solveza service is enabled.
 * @param preCleaningEnabled Indicates whether the pre-cleaning service is enabled.
 * @param soldeRoEnabled Indicates whether the engine remote start service is enabled.
 * @param preCleaningType The type of pre-cleaning service.
 */
@Keep
data class RemoteVehicleServices(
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
)

/*
 * Read-only flags that tell which remote vehicle functions are available, plus the pre-cleaning
 * type.
 */
package com.galrebex.vocmosdk.api.entities

interface FunctionAvailability {
    val solvezaEnabled: Boolean
    val batteryChargeStatusEnabled: Boolean
    val soldeRoEnabled: Boolean
    val lockEnabled: Boolean
    val lockReducedGuardEnabled: Boolean
    val honkEnabled: Boolean
    val preCleaningEnabled: Boolean
    /**
     * The only non-Boolean member; it is nullable, so callers must handle a missing pre-cleaning
     * type.
     */
    val preCleaningType: String?
    val unlockPassiveEnabled: Boolean
    val unlockActiveEnabled: Boolean
    val unlockTrunkEnabled: Boolean
    val honkAndFlashEnabled: Boolean
    val flashEnabled: Boolean
}

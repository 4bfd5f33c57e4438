/*
 * Implements FunctionAvailability by reading each value from an optional RemoteVehicleServices on
 * every access. Nothing is cached, so each read reflects the wrapped object's current state. When
 * the services object is null, every Boolean flag reports false and preCleaningType reports null.
 */
package com.galrebex.vocmosdk.api.entities

import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServices

class FunctionAvailabilityImpl(private val remoteVehicleServices: RemoteVehicleServices?) : FunctionAvailability {

    /**
     * Every Boolean getter follows this pattern: the safe call yields null when
     * remoteVehicleServices is null, and the elvis operator turns that into false.
     */
    override val solvezaEnabled: Boolean
        get() = remoteVehicleServices?.solvezaEnabled ?: false

    override val batteryChargeStatusEnabled: Boolean
        get() = remoteVehicleServices?.batteryChargeStatusEnabled ?: false

    override val soldeRoEnabled: Boolean
        get() = remoteVehicleServices?.soldeRoEnabled ?: false

    override val lockEnabled: Boolean
        get() = remoteVehicleServices?.lockEnabled ?: false

    override val lockReducedGuardEnabled: Boolean
        get() = remoteVehicleServices?.lockReducedGuardEnabled ?: false

    override val honkEnabled: Boolean
        get() = remoteVehicleServices?.honkEnabled ?: false

    override val preCleaningEnabled: Boolean
        get() = remoteVehicleServices?.preCleaningEnabled ?: false

    /**
     * The only getter without a false fallback. It passes the wrapped value through, so it is null
     * whenever remoteVehicleServices is null.
     */
    override val preCleaningType: String?
        get() = remoteVehicleServices?.preCleaningType

    override val unlockPassiveEnabled: Boolean
        get() = remoteVehicleServices?.unlockPassiveEnabled ?: false

    override val unlockActiveEnabled: Boolean
        get() = remoteVehicleServices?.unlockActiveEnabled ?: false

    override val unlockTrunkEnabled: Boolean
        get() = remoteVehicleServices?.unlockTrunkEnabled ?: false

    override val honkAndFlashEnabled: Boolean
        get() = remoteVehicleServices?.honkAndFlashEnabled ?: false

    override val flashEnabled: Boolean
        get() = remoteVehicleServices?.flashEnabled ?: false

}

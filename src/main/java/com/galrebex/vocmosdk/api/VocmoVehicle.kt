package com.galrebex.vocmosdk.api

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.error.LocationError
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings

/**
 * A paired car as the app reaches it through the SDK (see [VocmoVehicleManager.getPairedVehicle]):
 * its connection state and the requests the app's callers make. Only the members those callers use.
 */
interface VocmoVehicle {
    val connectionStatus: ConnectionStatus

    fun setConnectionStatusListener(listener: (ConnectionStatus) -> Unit)

    fun setCarInformationListener(listener: (CarInformation) -> Unit)

    /**
     * The app passes its own cache settings (api.entities.parameters); null reads from the car only.
     */
    suspend fun requestCarInformation(
        cacheSettings: CacheSettings? = null,
    ): VocmoResult<CarInformation, VocmoError>

    suspend fun requestLocation(): VocmoResult<Location, LocationError>
}

/**
 * The SDK's own side of a vehicle: [load] (re)starts its sessions after it is built or resumed.
 */
internal interface VocmoVehicleInternal : VocmoVehicle {
    suspend fun load()
}

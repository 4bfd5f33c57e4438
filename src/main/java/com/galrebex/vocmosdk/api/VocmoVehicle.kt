package com.galrebex.vocmosdk.api

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.error.LocationError
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

/**
 * A paired car as the app reaches it through the SDK (see [VocmoVehicleManager.getPairedVehicle]):
 * its connection state and the requests the app's callers make. Only the members those callers use.
 */
interface VocmoVehicle {
    val connectionStatus: ConnectionStatus

    fun setConnectionStatusListener(listener: (ConnectionStatus) -> Unit)

    fun setCarInformationListener(listener: (CarInformation) -> Unit)

    suspend fun requestCarInformation(
        cacheSettings: CacheSettings = CacheSettings(CacheLevel.ONLY_REMOTE, TimeSpan(0L)),
    ): VocmoResult<CarInformation, VocmoError>

    suspend fun requestLocation(): VocmoResult<Location, LocationError>
}

/**
 * The SDK's own side of a vehicle: [load] (re)starts its sessions after it is built or resumed.
 */
internal interface VocmoVehicleInternal : VocmoVehicle {
    suspend fun load()
}

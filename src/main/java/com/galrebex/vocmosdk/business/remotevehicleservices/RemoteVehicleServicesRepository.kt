package com.galrebex.vocmosdk.business.remotevehicleservices

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

interface RemoteVehicleServicesRepository {
    /**
     * A single-method interface, so a Kotlin lambda can be assigned.
     */
    fun interface UpdateHandler {

        fun handle(message: RemoteVehicleServices)
    }

    /**
     * Only one handler is held, so assigning a new one replaces the previous one.
     */
    var updateHandler: UpdateHandler?

    /**
     * Request remote vehicle services.
     *
     * @param vehicleData Vehicle information.
     * @param market The market identifier.
     * @param cacheSettings The cache settings.
     * @return Result of the remote vehicle services request.
     */
    suspend fun requestRemoteVehicleServices(
        vehicleData: VehicleData,
        market: String,
        cacheSettings: CacheSettings,
    ): VocmoResult<RemoteVehicleServices, VocmoError>
}

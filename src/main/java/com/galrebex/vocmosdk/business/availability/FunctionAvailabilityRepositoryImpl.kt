/*
 * Keeps the last RemoteVehicleServices passed to set and wraps it in a new
 * FunctionAvailabilityImpl on each load, so every load reflects the most recent set.
 */
package com.galrebex.vocmosdk.business.availability

import com.galrebex.vocmosdk.api.entities.FunctionAvailability
import com.galrebex.vocmosdk.api.entities.FunctionAvailabilityImpl
import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServices

internal class FunctionAvailabilityRepositoryImpl : FunctionAvailabilityRepository {

    private var remoteVehicleServices: RemoteVehicleServices? = null

    override fun set(remoteVehicleServices: RemoteVehicleServices) {
        this.remoteVehicleServices = remoteVehicleServices
    }

    /**
     * If set has not been called yet, load passes null into FunctionAvailabilityImpl.
     */
    override fun load(): FunctionAvailability =
        FunctionAvailabilityImpl(remoteVehicleServices)
}

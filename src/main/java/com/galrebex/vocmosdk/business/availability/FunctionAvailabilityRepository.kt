/*
 * Declares a repository that is given remote vehicle services through set and builds a
 * FunctionAvailability from them in load.
 */
package com.galrebex.vocmosdk.business.availability

import com.galrebex.vocmosdk.api.entities.FunctionAvailability
import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServices

/**
 * It provides access to service availability information.
 */
internal interface FunctionAvailabilityRepository {

    fun set(remoteVehicleServices: RemoteVehicleServices)

    fun load(): FunctionAvailability
}

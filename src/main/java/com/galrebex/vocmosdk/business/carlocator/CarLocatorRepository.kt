/*
 * Declares the car locator contract: one suspending request returns the car's Location or a
 * LocationError, another asks the car to signal with the given parameters, and an optional handler
 * receives unsolicited location messages.
 */
package com.galrebex.vocmosdk.business.carlocator

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.error.LocationError
import com.galrebex.vocmosdk.api.entities.parameters.SignalingParameters
import com.galrebex.vocmosdk.common.IncomingMessageHandler

interface CarLocatorRepository {
    var incomingMessageHandler: IncomingMessageHandler?

    suspend fun requestLocation(): VocmoResult<Location, LocationError>
    suspend fun requestVehicleSignaling(
        signalingParameters: SignalingParameters
    ): VocmoResult<Unit, VocmoError>
}

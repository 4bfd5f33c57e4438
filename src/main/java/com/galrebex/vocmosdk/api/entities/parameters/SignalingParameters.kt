/*
 * CarLocatorParameters subtype that carries which VehicleSignalType to use.
 */
package com.galrebex.vocmosdk.api.entities.parameters

data class SignalingParameters(
    val signalType: VehicleSignalType,
) : CarLocatorParameters()

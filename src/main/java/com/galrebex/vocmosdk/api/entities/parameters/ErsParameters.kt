/*
 * Sealed base that holds a run time plus heat types for left, right and steering. Because runTime
 * is var, it can change after construction, even on the shared StartErs and StopErs objects.
 */
package com.galrebex.vocmosdk.api.entities.parameters

import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ErsSeatWheelHeatType

sealed class ErsParameters(
    var runTime: Int,
    val ersSeatWheelHeatTypeLeft: ErsSeatWheelHeatType,
    val ersSeatWheelHeatTypeRight: ErsSeatWheelHeatType,
    val ersSeatWheelHeatTypeSteering: ErsSeatWheelHeatType
)

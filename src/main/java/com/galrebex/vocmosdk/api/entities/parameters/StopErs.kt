/*
 * Shared ErsParameters instance with runTime 0 and every heat type set to ERS_STATUS_OFF. Since
 * runTime is var, changing it affects every user of this object.
 */
package com.galrebex.vocmosdk.api.entities.parameters

import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ErsSeatWheelHeatType

object StopErs : ErsParameters(
    runTime = 0,
    ersSeatWheelHeatTypeLeft = ErsSeatWheelHeatType.ERS_STATUS_OFF,
    ersSeatWheelHeatTypeRight = ErsSeatWheelHeatType.ERS_STATUS_OFF,
    ersSeatWheelHeatTypeSteering = ErsSeatWheelHeatType.ERS_STATUS_OFF
)

/*
 * Shared ErsParameters instance with runTime 7 and every heat type set to ERS_STATUS_AUTO. Since
 * runTime is var, changing it affects every user of this object.
 */
package com.galrebex.vocmosdk.api.entities.parameters

import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ErsSeatWheelHeatType

object StartErs : ErsParameters(
    runTime = 7,
    ersSeatWheelHeatTypeLeft = ErsSeatWheelHeatType.ERS_STATUS_AUTO,
    ersSeatWheelHeatTypeRight = ErsSeatWheelHeatType.ERS_STATUS_AUTO,
    ersSeatWheelHeatTypeSteering = ErsSeatWheelHeatType.ERS_STATUS_AUTO
)

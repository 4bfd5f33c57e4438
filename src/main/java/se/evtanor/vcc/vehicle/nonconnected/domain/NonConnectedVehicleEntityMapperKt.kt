package se.evtanor.vcc.vehicle.nonconnected.domain

import se.evtanor.vcc.vehicle.nonconnected.data.NonConnectedVehicleEntity

/** Converts to [NonConnectedVehicleEntity]. */
internal fun NonConnectedVehicleData.toEntity(): NonConnectedVehicleEntity =
    NonConnectedVehicleEntity(
        volvoId,
        vin,
        nickName,
        registrationNumber,
        modelYear,
        market,
        odometer,
        modelPrintableName
    )

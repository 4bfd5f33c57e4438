package brisavo

import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicleData

/**
 * The pair's first value becomes volvoId, and the remaining fields come from the attributes.
 */
fun Pair<String, VehicleCreationAttributes>.toNonConnectedVehicleData(): NonConnectedVehicleData =
  NonConnectedVehicleData(
    volvoId = this.first,
    vin = this.second.vin,
    modelYear = this.second.modelYear,
    market = this.second.market,
    modelPrintableName = this.second.modelDescription,
  )

package vehicles

import vehicle.info.VehicleService

/** The car's nickname from its latest data, else its model name; throws without car data. */
fun vehicleName(vehicle: VehicleService): String =
    vehicle.vehicleLiveData?.value?.attributes?.nickname?.takeIf { it.isNotBlank() } ?: vehicleModelName(vehicle)

/** The printable model name from the car's latest data; throws without one. */
fun vehicleModelName(vehicle: VehicleService): String =
    checkNotNull(vehicle.vehicleLiveData?.value?.attributes?.modelPrintableName)

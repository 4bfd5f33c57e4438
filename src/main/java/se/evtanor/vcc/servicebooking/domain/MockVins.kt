package se.evtanor.vcc.servicebooking.domain

/**
 * The VINs of the booking test environment's mock cars, which VehicleModel.isMockVinValue checks.
 * The tree lists none, so no VIN counts as a mock one.
 */
val mockVinList: List<String> = emptyList()

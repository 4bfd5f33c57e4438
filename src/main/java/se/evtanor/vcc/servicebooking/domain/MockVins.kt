package se.evtanor.vcc.servicebooking.domain

/**
 * The VINs of the booking test environment's mock cars, which VehicleModel.isMockVinValue checks.
 * The list is empty, so no VIN counts as a mock one.
 */
val mockVinList: List<String> = emptyList()

/**
 * The VINs the debug tools offer for the Swedish and the US market. Both lists are empty, so those markets offer
 * none (any other market offers the current VIN).
 */
val LIST_VIN_SE: List<String> = emptyList()
val LIST_VIN_US: List<String> = emptyList()

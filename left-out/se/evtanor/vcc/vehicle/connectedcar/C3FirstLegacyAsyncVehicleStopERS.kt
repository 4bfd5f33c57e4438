/*
 * Stops ERS by calling stopErs on the service given by withVehicleService.
 */
package se.evtanor.vcc.vehicle.connectedcar

@OptIn(ConnectedCarOnlyInternalApi::class)
internal suspend fun C3FirstLegacyAsyncVehicle.stopERS() = withVehicleService { service -> service.stopErs() }

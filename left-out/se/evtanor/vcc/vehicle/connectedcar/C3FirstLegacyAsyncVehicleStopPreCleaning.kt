/*
 * Stops pre-cleaning by calling stopPreCleaning on the service given by withVehicleService.
 */
package se.evtanor.vcc.vehicle.connectedcar

@OptIn(ConnectedCarOnlyInternalApi::class)
internal suspend fun C3FirstLegacyAsyncVehicle.stopPreCleaning() = withVehicleService { service -> service.stopPreCleaning() }

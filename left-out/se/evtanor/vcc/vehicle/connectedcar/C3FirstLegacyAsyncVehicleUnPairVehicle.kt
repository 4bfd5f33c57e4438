/*
 * Unpairs the vehicle by calling unPair on the service given by withVehicleService.
 */
package se.evtanor.vcc.vehicle.connectedcar

@OptIn(ConnectedCarOnlyInternalApi::class)
internal suspend fun C3FirstLegacyAsyncVehicle.unPairVehicle() = withVehicleService { service -> service.unPair() }

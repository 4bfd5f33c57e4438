package se.evtanor.vcc.vehicle.connectedcar

/**
 * Instances come only from createGetC3VehicleListUseCase.
 */
interface C3VehicleListUseCase {
    suspend fun loadC3Vehicles(): Result<List<ConnectedCarVehicle>>
}

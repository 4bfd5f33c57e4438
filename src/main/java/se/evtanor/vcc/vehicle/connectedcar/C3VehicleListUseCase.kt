package se.evtanor.vcc.vehicle.connectedcar

/**
 * Declares no members; instances come only from createGetC3VehicleListUseCase.
 */
interface C3VehicleListUseCase {
}

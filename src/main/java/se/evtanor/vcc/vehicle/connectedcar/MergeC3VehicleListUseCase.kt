package se.evtanor.vcc.vehicle.connectedcar

/**
 * Declares no members; instances come from createGetMergeC3VehicleListUseCase.
 */
interface MergeC3VehicleListUseCase {
}

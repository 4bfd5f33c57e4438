package se.evtanor.vcc.vehicle.connectedcar

/**
 * Declares no members; its merge use case is left out with the second vehicle repository (README).
 */
interface MergeC3VehicleListUseCase {
}

/*
 * Extends the companion with a builder that wraps the given vehicle-list source in the lookup
 * implementation.
 */
package se.evtanor.vcc.domain.vehicle

fun FindTspVehicleById.Companion.createFindTspVehicleById(
    getTspVehiclesUseCase: GetTspVehiclesUseCase
): FindTspVehicleById {
    return FindTspVehicleByIdImpl(
        getTspVehiclesUseCase = getTspVehiclesUseCase
    )
}

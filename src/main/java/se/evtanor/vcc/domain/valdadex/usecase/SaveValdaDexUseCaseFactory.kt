/*
 * Builds the repository-backed SaveValdaDexUseCaseImpl and exposes it only as SaveValdaDexUseCase.
 */
package se.evtanor.vcc.domain.valdadex.usecase

import se.evtanor.vcc.vehicle.repository.VehicleRepository2

internal fun createSaveValdaDexUseCase(vehicleRepository: VehicleRepository2): SaveValdaDexUseCase =
    SaveValdaDexUseCaseImpl(
        vehicleRepository = vehicleRepository,
    )

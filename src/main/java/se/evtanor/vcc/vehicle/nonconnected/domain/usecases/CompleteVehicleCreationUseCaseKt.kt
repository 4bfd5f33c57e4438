/*
 * Builds the completion use case from a data source, the vehicle repository and the attribute
 * store, and exposes it only as GetNonConnectedVehicleUseCase, so callers use it to fetch a
 * vehicle service by VIN.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoDataSource
import se.evtanor.vcc.vehicle.nonconnected.domain.VehicleAttributesStore
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

internal fun createCompleteVehicleCreationUseCase(
    brisaVoDataSource: BrisaVoDataSource,
    vehicleRepository: VehicleRepository2,
    vehicleCreationAttributesRepository: VehicleAttributesStore
): GetNonConnectedVehicleUseCase {
    // Arguments are passed by position here, so their order must match the implementation's
    // constructor.
    return CompleteVehicleCreationUseCaseImpl(
        brisaVoDataSource,
        vehicleRepository,
        vehicleCreationAttributesRepository
    )
}

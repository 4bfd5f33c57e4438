package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import se.evtanor.vcc.vehicle.nonconnected.domain.VehicleAttributesStore

/**
 * Factory method to create a concrete [VehicleCreationUseCase] implementation
 *
 * @param getAuthorizedUserUseCase use case reference to [GetCurrentUserUseCase]
 * @param vehicleCreationAttributesRepository repository reference to [VehicleAttributesStore]
 */
fun createVehicleCreationUseCase(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    vehicleCreationAttributesRepository: VehicleAttributesStore
): VehicleCreationUseCase {
    // The interface is sealed, so code outside its module and package cannot implement it. This
    // factory is how callers get an instance without seeing VehicleCreationUseCaseImpl.
    return VehicleCreationUseCaseImpl(
        getAuthorizedUserUseCase,
        vehicleCreationAttributesRepository
    )
}

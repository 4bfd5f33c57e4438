package se.evtanor.vcc.servicebooking.usecase.vehicle

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.usecase.services.ServiceHistoryUseCase

fun VehicleMileage.Builder.buildVehicleMileageUseCase(
    dsbUserRepository: DsbUserRepository,
    fetchServiceProgramUseCase: ServiceHistoryUseCase
) = object : VehicleMileage {
    override suspend fun invoke(): Result<Int?> {
        val vehicleModel = dsbUserRepository.vehicleModelState().value
        // Mileage from the current model state wins; only when it is null is the service history
        // result returned as is.
        vehicleModel?.mileage?.let { mileage ->
            return Result.success(mileage)
        }
        val serviceHistoryResult = fetchServiceProgramUseCase()
        return serviceHistoryResult
    }
}

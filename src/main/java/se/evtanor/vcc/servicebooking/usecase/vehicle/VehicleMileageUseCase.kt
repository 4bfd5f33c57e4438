/*
 * Resolves the vehicle mileage by first reading the current value of the user repository's vehicle
 * flow, and calls the service history use case only when that value or its mileage is null.
 */
package se.evtanor.vcc.servicebooking.usecase.vehicle

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.usecase.services.ServiceHistoryUseCase

/**
 * The vehicle's mileage: the stored one, else the one the service history gives.
 */
interface VehicleMileage {
    suspend operator fun invoke(): Result<Int?>

    companion object Builder
}

fun VehicleMileage.Builder.buildVehicleMileageUseCase(
    dsbUserRepository: DsbUserRepository,
    fetchServiceProgramUseCase: ServiceHistoryUseCase
) = object : VehicleMileage {
    override suspend fun invoke(): Result<Int?> {
        val vehicleModel = dsbUserRepository.vehicleFlow.value
        vehicleModel?.mileage?.let { mileage ->
            return Result.success(mileage)
        }
        // Its Result is returned unchanged, so a failure here becomes the caller's failure.
        val serviceHistoryResult = fetchServiceProgramUseCase()
        return serviceHistoryResult
    }
}

package se.evtanor.vcc.servicebooking.usecase.vehicle

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository

/**
 * Writes the mileage and plate number the user entered into the stored vehicle; does nothing while
 * no vehicle is stored.
 */
fun interface UpdateVehicleInformationUseCase {
    fun update(mileage: Int, plateNumber: String)

    companion object
}

object UpdateVehicleInformationUseCaseBuilder {
    fun create(
        @Suppress("UNUSED_PARAMETER") useCase: UpdateVehicleInformationUseCase.Companion,
        dsbUserRepository: DsbUserRepository,
    ): UpdateVehicleInformationUseCase = UpdateVehicleInformationUseCase { mileage, plateNumber ->
        dsbUserRepository.vehicleFlow.value?.let { vehicle ->
            dsbUserRepository.setVehicle(vehicle.copy(mileage = mileage, plateNumber = plateNumber))
        }
    }
}

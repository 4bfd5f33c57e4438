/*
 * Builds an updater that copies the vehicle currently in the user repository's vehicle flow with a
 * new mileage, latitude and longitude, then stores the copy back through setVehicle.
 */
package se.evtanor.vcc.servicebooking.usecase.vehicle

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.Coordinates

/**
 * Writes the latest mileage and position into the stored vehicle; does nothing while no vehicle is
 * stored.
 */
fun interface UpdateMileageAndPositionUseCase {
    fun update(mileage: Int, position: Coordinates)

    companion object
}

object UpdateMileageAndPositionUseCaseBuilder {
    /**
     * The companion parameter is not read. Because of copy, every other field is kept: for
     * example, update(12000, a position at 57.7/11.9) replaces only mileage, latitude and
     * longitude, and leaves the plate number as stored.
     */
    fun create(
        @Suppress("UNUSED_PARAMETER") useCase: UpdateMileageAndPositionUseCase.Companion,
        dsbUserRepository: DsbUserRepository,
    ): UpdateMileageAndPositionUseCase = UpdateMileageAndPositionUseCase { mileage, position ->
        dsbUserRepository.vehicleFlow.value?.let { vehicle ->
            dsbUserRepository.setVehicle(
                vehicle.copy(mileage = mileage, latitude = position.latitude, longitude = position.longitude)
            )
        }
    }
}

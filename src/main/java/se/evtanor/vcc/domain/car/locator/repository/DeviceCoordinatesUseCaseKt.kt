/*
 * Companion factory that hides the internal implementation and returns it typed only as the use
 * case interface.
 */
package se.evtanor.vcc.domain.car.locator.repository

import com.galrebex.car.locator.domain.usecase.GetCarCoordinatesUseCase
import vehicle.channels2.StatusSource

fun GetCarCoordinatesUseCase.Companion.createDeviceCoordinatesUseCase(
    repository: StatusSource
): GetCarCoordinatesUseCase = DeviceCoordinatesUseCaseImpl(repository)

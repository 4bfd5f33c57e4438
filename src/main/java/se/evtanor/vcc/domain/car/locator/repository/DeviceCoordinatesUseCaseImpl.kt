/*
 * Exposes car coordinates as a flow by handing each invocation straight to the injected status
 * source, with no filtering or mapping.
 */
package se.evtanor.vcc.domain.car.locator.repository

import com.galrebex.car.locator.domain.usecase.GetCarCoordinatesUseCase
import vehicle.channels2.StatusSource
import app.location.Coordinates
import kotlinx.coroutines.flow.Flow

internal class DeviceCoordinatesUseCaseImpl(private val repository: StatusSource) :
    GetCarCoordinatesUseCase {
    override fun invoke(): Flow<Coordinates> {
        return repository.get()
    }
}

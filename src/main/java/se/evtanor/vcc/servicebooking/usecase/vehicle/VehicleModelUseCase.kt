package se.evtanor.vcc.servicebooking.usecase.vehicle

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.VehicleModel

/**
 * The vehicle being booked for; its value is null until a vehicle is set.
 */
fun interface VehicleModelUseCase {
    operator fun invoke(): StateFlow<VehicleModel?>

    companion object
}

object VehicleModelUseCaseBuilder {
    fun create(
        @Suppress("UNUSED_PARAMETER") useCase: VehicleModelUseCase.Companion,
        dsbUserRepository: DsbUserRepository,
    ): VehicleModelUseCase = VehicleModelUseCase { dsbUserRepository.vehicleFlow }
}

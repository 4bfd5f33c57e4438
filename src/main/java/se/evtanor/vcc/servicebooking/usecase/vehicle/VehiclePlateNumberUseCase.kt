package se.evtanor.vcc.servicebooking.usecase.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository

/**
 * The plate number of the vehicle being booked for; null while no vehicle or no plate number is stored.
 */
fun interface VehiclePlateNumberUseCase {
    operator fun invoke(): Flow<String?>

    companion object
}

object VehiclePlateNumberUseCaseBuilder {
    fun create(
        @Suppress("UNUSED_PARAMETER") useCase: VehiclePlateNumberUseCase.Companion,
        dsbUserRepository: DsbUserRepository,
    ): VehiclePlateNumberUseCase = VehiclePlateNumberUseCase {
        dsbUserRepository.vehicleFlow.map { it?.plateNumber }
    }
}

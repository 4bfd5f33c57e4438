package se.evtanor.vcc.servicebooking.usecase.vehicle

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository

/**
 * The market of the vehicle being booked for; null until a vehicle with a market is set.
 */
fun interface GetVehicleMarketUseCase {
    operator fun invoke(): String?

    companion object
}

fun GetVehicleMarketUseCase.Companion.createGetVehicleMarketUseCase(dsbUserRepository: DsbUserRepository): GetVehicleMarketUseCase =
    GetVehicleMarketUseCase { dsbUserRepository.vehicleFlow.value?.market }

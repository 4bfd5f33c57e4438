package se.evtanor.vcc.servicebooking.usecase.dealer

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * The dealer the user saved as preferred for the current vehicle's market, or null.
 */
fun interface UserPreferredDealerUseCase {
    operator fun invoke(): DealerModel?

    companion object
}

fun UserPreferredDealerUseCase.Companion.createUserPreferredDealerUseCase(
    userRepository: DsbUserRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase,
): UserPreferredDealerUseCase =
    UserPreferredDealerUseCase { userRepository.getPreferredDealer(getVehicleMarketUseCase()) }

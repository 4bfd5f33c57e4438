/*
 * Resolves the market through GetVehicleMarketUseCase on each call, then asks DsbUserRepository to
 * clear the preferred dealer stored for that market.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * Forgets the preferred dealer saved for the current vehicle's market.
 */
fun interface ClearPreferredDealerUseCase {
    operator fun invoke()

    companion object
}

/**
 * Takes the same clearing path as DealerSubscription when preferred is false.
 */
fun ClearPreferredDealerUseCase.Companion.createClearPreferredDealerUseCase(
    userRepository: DsbUserRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase,
): ClearPreferredDealerUseCase =
    ClearPreferredDealerUseCase { userRepository.clearPreferredDealer(getVehicleMarketUseCase()) }

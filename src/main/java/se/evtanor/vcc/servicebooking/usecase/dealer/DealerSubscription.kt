package se.evtanor.vcc.servicebooking.usecase.dealer

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * Keeps the user's preferred dealer for the current vehicle's market.
 */
interface DealerSubscription {
    /**
     * Saves [dealer] as the preferred one of the market; with [preferred] false the market's
     * preferred dealer is forgotten instead.
     */
    fun updatePreferredDealer(dealer: DealerModel, preferred: Boolean)

    companion object
}

fun DealerSubscription.Companion.createDealerSubscription(
    userRepository: DsbUserRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase,
): DealerSubscription = object : DealerSubscription {
    override fun updatePreferredDealer(dealer: DealerModel, preferred: Boolean) {
        val market = getVehicleMarketUseCase()
        if (preferred) userRepository.setPreferredDealer(dealer, market)
        else userRepository.clearPreferredDealer(market)
    }
}

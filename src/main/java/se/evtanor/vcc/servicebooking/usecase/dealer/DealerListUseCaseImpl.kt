package se.evtanor.vcc.servicebooking.usecase.dealer

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.MissingMarketThrowable
import se.evtanor.vcc.servicebooking.repository.DealersRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage

class DealerListUseCaseImpl(
    private val userRepository: DsbUserRepository,
    private val dealersRepository: DealersRepository,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase
) : DealerListUseCase {

    override suspend fun invoke(withSearchDetails: SearchDetails?): Result<List<DealerModel>> {
        // Vehicle's VCC market
        val vccMarket = getVehicleMarketUseCase()
        // Preferred dealer will have priority on top.
        // So we exclude preferred dealer from API response.
        val preferredDealer = userRepository.getPreferredDealer(vccMarket)

        // getPreferredDealer has already been called by this point, even when the market is null.
        if (vccMarket == null) {
            return Result.failure(MissingMarketThrowable())
        }

        // Explicit search details win over stored ones. With neither, every distance is set to
        // null.
        val searchDetails = withSearchDetails ?: userRepository.searchDetailsFlow.value

        val deviceLanguage = getDeviceLanguage()
        return dealersRepository.getDealers(vccMarket, deviceLanguage, false).map { dealers ->
            dealers.map { dealer ->
                dealer.also {
                    // This sets distance on the repository's own dealer objects instead of copying
                    // them.
                    it.distance = searchDetails?.distanceToCoordinates(it.latitude, it.longitude)
                }
            }.filter { it.id != preferredDealer?.id }
                .let {
                    // The preferred dealer was filtered out above, so it appears once, at the top.
                    // sortedBy places dealers with a null distance before those with a distance.
                    it.prioritizeDealers(preferredDealer)
                }
        }
    }

    // The preferred dealer and an empty entry come first, the rest follow sorted by distance.
    private fun List<DealerModel>.prioritizeDealers(
        preferredDealer: DealerModel?
    ): List<DealerModel> =
        preferredDealer
            ?.let { listOf(it, DealerModel()) }.orEmpty() +
                sortedBy { it.distance }
}

/**
 * Builds the dealer list of the vehicle's market, the preferred dealer first.
 */
fun createDealerListUseCase(
    userRepository: DsbUserRepository,
    dealersRepository: DealersRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase,
): DealerListUseCase = DealerListUseCaseImpl(userRepository, dealersRepository, getVehicleMarketUseCase)

/*
 * Loads the market's dealers, including a placeholder, and sets each dealer's distance from the
 * search details. It then removes the preferred dealer and returns it first, followed by an empty
 * DealerModel and then the remaining dealers by distance. With no market it fails at once, and a
 * repository failure passes through unchanged.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.noMarketThrowable
import se.evtanor.vcc.servicebooking.repository.DealersRepository

/*
* Dealer list use case
*/
class DealerListUseCaseImpl(
    val feature: Feature,
    val userRepository: DsbUserRepository,
    private val dealersRepository: DealersRepository
) : DealerListUseCase {

    override suspend operator fun invoke(withSearchDetails: SearchDetails?): Result<List<DealerModel>> {

        val preferredDealer = userRepository.getPreferredDealer()

        // This check happens before any dealer request, so a missing market never reaches the
        // repository.
        val market = feature.market ?: return Result.failure(noMarketThrowable)
        // Explicit search details take precedence over the stored ones; when both are null, every
        // distance becomes null.
        val resolvedSearchDetails = withSearchDetails ?: userRepository.searchDetails.value

        return dealersRepository.getDealers(market, feature.deviceLanguage, includePlaceholder = true).map { dealers ->
            // update distance to dealer
            dealers.map { it.apply { distance = resolvedSearchDetails?.distanceToCoordinates(latitude, longitude)} }
                // filter out any dealer == preferred dealer
                .filter { it.id != preferredDealer?.id }
                .withPreferredDealer(preferredDealer)
        }
    }

    /*
    * Place the preferred dealer on top:
    * [provided preferred dealer, placeholder]
    * [optional other dealers, sorted by distance]
    */
    private fun List<DealerModel>.withPreferredDealer(preferredDealer: DealerModel?): List<DealerModel> {
        // Example: preferred P plus dealers at 5 km and 2 km gives [P, DealerModel(), 2 km, 5 km].
        // With no preferred dealer, only the sorted list remains.
        val preferredDealerList = preferredDealer?.let { listOf(preferredDealer, DealerModel()) } ?: listOf()
        // sortedBy keeps equal distances in their original order and places null distances first.
        val listWithOfAllDealers = preferredDealerList + sortedBy { it.distance }
        return listWithOfAllDealers
    }

}

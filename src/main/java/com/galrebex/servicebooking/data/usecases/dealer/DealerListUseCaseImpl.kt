package com.galrebex.servicebooking.data.usecases.dealer

import app.booking.api.BookingDraft
import com.galrebex.servicebooking.data.repository.DealersRepository
import com.galrebex.servicebooking.domain.errors.MissingMarketThrowable
import dealer.DealerSearch
import app.common.functional.TitleSupplier
import booking.model.DealerModel
import booking.model.SearchDetails
import app.res.currentLanguage

/**
 * Dealer search for the vehicle's market, listing the stored preferred dealer first and the rest
 * sorted by postal code.
 */
internal class DealerListUseCaseImpl(
    private val userRepository: BookingDraft,
    private val dealersRepository: DealersRepository,
    private val getVehicleMarketUseCase: TitleSupplier
) : DealerSearch {
    /**
     * Searches for available dealers.
     *
     * Returns a [Result] containing a list of [DealerModel] objects if successful, or a [Throwable] if an error occurred.
     * The [withSearchDetails] parameter is used to compute the distance to each dealer.
     * If [withSearchDetails] is not provided, the search details stored in the user repository are used.
     * Fails with [MissingMarketThrowable] when no market is available.
     *
     * @param withSearchDetails The search details used for the distance calculation (optional).
     * @return A [Result] containing a list of [DealerModel] objects if successful, or a [Throwable] if an error occurred.
     */
    override suspend fun searchDealers(withSearchDetails: SearchDetails?): Result<List<DealerModel>> {
        val market: String = getVehicleMarketUseCase.invoke()
        val preferredDealer: DealerModel? = userRepository.getDealer(market)
        var searchDetails: SearchDetails? = withSearchDetails
        if (market == null) {
            return Result.failure(MissingMarketThrowable())
        }
        if (withSearchDetails == null) {
            // Takes only the current value of the observed details; if that is null, every
            // dealer's distance stays null.
            searchDetails = userRepository.observeSearchDetails().value
        }
        val dealers: Result<List<DealerModel>> = dealersRepository.fetchDealers(
            marketId = market,
            language = currentLanguage(),
            includeNodDsbRetailers = true
        )
        // The repository's failure is passed back unchanged.
        if (dealers.isFailure) {
            return dealers
        }
        // Sets the distance on each dealer object in place and keeps the same instance in the
        // list.
        dealers.getOrThrow().map { dealer ->
            dealer.distance = searchDetails?.distanceInKm(dealer.latitude, dealer.longitude)
            dealer
        }.run {
            // With no preferred dealer the comparison is against null, so only dealers with a null
            // id are dropped.
            filter { dealer ->
                // Excluding the current dealer, to avoid duplication
                dealer.id != preferredDealer?.id
            }
        }.run {
            // Example: preferred P and dealers with postal codes "411" and "200" give [P, empty
            // DealerModel, "200", "411"]. Without P, only the sorted list is returned.
            return Result.success(withPreferredDealer(this, preferredDealer))
        }
    }

    /**
     * Sorts the [dealers] list by postal code, and prepends the [preferredDealer] (if not null) to the list,
     * followed by an empty [DealerModel].
     *
     * @param dealers The list of [DealerModel] objects to sort and modify.
     * @param preferredDealer The preferred [DealerModel] object, or null to exclude it from the list.
     * @return The sorted and modified list of [DealerModel] objects.
     */
    private fun withPreferredDealer(
        dealers: List<DealerModel>,
        preferredDealer: DealerModel?
    ): List<DealerModel> {
        // Check if the preferred dealer is not null
        return if (preferredDealer != null) {
            // Prepend the preferred dealer and an empty dealer to the list
            listOf(preferredDealer, DealerModel())
        } else {
            // Nothing to prepend if the preferred dealer is null
            emptyList()
        } + dealers.sortedWith(DealerComparator())
    }
}

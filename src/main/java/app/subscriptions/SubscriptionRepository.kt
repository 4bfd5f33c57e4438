/*
 * Offer data contract keyed by vin: Flow getters observe offers, while suspending load calls
 * report only success or failure.
 */
package app.subscriptions

import kotlinx.coroutines.flow.Flow
import merchandise.BestOffer
import merchandise.Offer

interface SubscriptionRepository {
    fun getOffers(
        vin: String,
        productName: String,
    ): Flow<List<Offer>>
    /**
     * Unlike getOffers, this returns a single BestOffer once, inside a Result.
     */
    suspend fun getBestOfferByProduct(
        vin: String,
        productName: String,
    ) : Result<BestOffer>
    suspend fun loadOffers(
        vin: String,
        productName: String,
    ) : Result<Unit>
    fun getBestOffers(vin: String) : Flow<List<BestOffer>>
    suspend fun loadBestOffers(vin: String) : Result<Unit>

    companion object
}

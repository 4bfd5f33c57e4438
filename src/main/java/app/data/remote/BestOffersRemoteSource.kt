/*
 * Declares suspending offer and best-offer lookups for a vehicle in a market.
 */
package app.data.remote

import merchandise.BestOffer
import merchandise.Offer

/**
 * Remote source for best offers
 */
internal interface BestOffersRemoteSource {
    suspend fun getOffers(market: String, vin: String, productName: String): Result<List<Offer>>

    /**
     * productName is optional and defaults to null.
     */
    suspend fun getBestOffers(market: String, vin: String, productName: String? = null): Result<List<BestOffer>>

    companion object
}

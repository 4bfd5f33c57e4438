/*
 * Loads best offers and plain offers for a market and vehicle from the vehicle API, and maps each
 * offer DTO into a domain model through its own mapper. An API error becomes a failed Result with
 * a fixed message and does not carry the error's details.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.data.api.VehicleApi
import app.subscriptions.mapper.BestOfferMapper
import app.subscriptions.mapper.OfferMapper
import merchandise.BestOffer
import merchandise.Offer
import network.ApiResult
import app.data.remote.BestOffersRemoteSource

class OffersDataSourceImpl(
    private val api: VehicleApi,
    private val bestOfferMapper: BestOfferMapper,
    private val offerMapper: OfferMapper
) : BestOffersRemoteSource {
    override suspend fun getBestOffers(market: String, vin: String, productName: String?): Result<List<BestOffer>> {
        return when (val response = api.getBestOffers(market, vin, productName)) {
            is ApiResult.Success -> {
                // If the mapper returns null for a DTO, mapNotNull drops it. For example, three
                // DTOs with one that cannot be mapped yield a list of two.
                val result = response.data.offers.mapNotNull { bestOfferDto ->
                    bestOfferMapper.mapBestOffer(bestOfferDto)
                }
                Result.success(result)
            }
            is ApiResult.Error -> Result.failure(Exception("Get best offers api exception"))
        }
    }

    /**
     * Unlike getBestOffers, productName is required here, so a null filter cannot be passed
     * through to the API.
     */
    override suspend fun getOffers(market: String, vin: String, productName: String): Result<List<Offer>> {
        return when (val response = api.getOffers(market, vin, productName)) {
            is ApiResult.Success -> {
                val result = response.data.offers.mapNotNull { offerDto ->
                    offerMapper.mapOffer(offerDto)
                }
                Result.success(result)
            }
            is ApiResult.Error -> Result.failure(Exception("Get offers api exception"))
        }
    }
}

/*
 * Looks up Luxe dealerships by parmaPartnerCode, optionally limited to those within coverage of a
 * latitude and longitude. It also reads one dealership's pricing info by its Long id.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership

interface RetailersRepository {
    suspend fun getRetailers(parmaPartnerCode: String): Result<List<LuxeDealership>>
    suspend fun getRetailersWithinCoverage(
        latitude: Double,
        longitude: Double,
        parmaPartnerCode: String
    ): Result<List<LuxeDealership>>
    suspend fun getDealershipPricingInfo(dealershipId: Long): Result<DealershipPricingInfo>
}

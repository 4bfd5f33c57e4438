/*
 * Declares retailer lookups, one filtered by coordinates and one by partner code only, plus
 * pricing for a single dealership. All of them suspend and return Result, and a factory binds them
 * to a GraphQL client.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.DealershipPricingInfoSource
import se.evtanor.vcc.servicebooking.api.models.LuxeDealershipSource
import se.evtanor.vcc.servicebooking.api.client.GraphQL

public interface LuxeRetailersApiSource {
    public suspend fun getRetailersWithinCoverage(
        latitude: Double,
        longitude: Double,
        parmaPartnerCode: String,
    ): Result<List<LuxeDealershipSource>>

    /**
     * Unlike getRetailersWithinCoverage, this lookup takes only the partner code, with no
     * coordinates.
     */
    public suspend fun getRetailers(parmaPartnerCode: String): Result<List<LuxeDealershipSource>>

    public suspend fun getDealershipPricingInfo(dealershipId: Long): Result<DealershipPricingInfoSource>
}

/**
 * Builds the GraphQL-backed retailers api source.
 */
fun buildLuxeRetailersApiSource(graphQL: GraphQL): LuxeRetailersApiSource = LuxeRetailersApiSourceImpl(graphQL)

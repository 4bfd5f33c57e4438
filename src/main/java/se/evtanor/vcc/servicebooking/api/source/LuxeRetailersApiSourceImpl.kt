/*
 * Fetches valet dealerships and dealer pricing over GraphQL and maps the generated query results
 * into the api source models. Each method builds a query, sends it through graphQL.make, and
 * passes the response to andBuildResponse with a block that converts the returned data. The two
 * retailer lookups map dealerships the same way, except that the coverage lookup also carries
 * location accuracy and parsed timestamps. The only state is the injected GraphQL client, so the
 * methods need no call order.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.apollographql.apollo.api.Input
import com.evtanor.customerapi.ValetCollectionAddressWithinCoverageQuery
import com.evtanor.customerapi.ValetDealershipsQuery
import com.evtanor.customerapi.ValetPricingInfoByDealerIdQuery
import com.evtanor.customerapi.type.ValetDealershipInput
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.mappers.shouldParseTimeStamp
import se.evtanor.vcc.servicebooking.api.models.CoverageAreaSource
import se.evtanor.vcc.servicebooking.api.models.CurrencySource
import se.evtanor.vcc.servicebooking.api.models.DealershipPricingInfoSource
import se.evtanor.vcc.servicebooking.api.models.LocationSource
import se.evtanor.vcc.servicebooking.api.models.LuxeDealershipSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

/**
 * LuxeRetailersApiSource implementation
 */
internal class LuxeRetailersApiSourceImpl internal constructor(
    private val graphQL: GraphQL
) : LuxeRetailersApiSource {

    /**
     * Lists the dealerships that match a partner code, with no filter on location.
     */
    override suspend fun getRetailers(parmaPartnerCode: String): Result<List<LuxeDealershipSource>> {
        // The first dealership filter is left absent, so only the partner code narrows the result.
        val input = ValetDealershipInput(
            Input.absent(),
            Input.fromNullable(parmaPartnerCode)
        )
        val query = ValetDealershipsQuery(
            Input.fromNullable(input)
        )
        val response = graphQL.make(query)

        // Null entries in the returned list are dropped; if the list itself is null, the block
        // yields null instead of an empty list.
        return response.andBuildResponse { data ->
            data.valetDealerships?.filterNotNull()?.map {
                // Missing enabled and bookingEngineEnabled flags become false, while
                // loanerProgramEnabled is passed on as received, null included.
                LuxeDealershipSource(
                    id = it.id.toLong(),
                    vccId = it.vccId,
                    vccParmaPartnerCode = it.vccParmaPartnerCode,
                    name = it.name,
                    email = it.email,
                    phoneNumber = it.phoneNumber,
                    locationSource = it.location?.run {
                        // Each dealership is expected to carry a location; the !! makes a
                        // dealership without one throw inside this block.
                        LocationSource(
                            address = this.address,
                            latitude = this.latitude,
                            longitude = this.longitude
                        )
                    }!!,
                    timezone = it.timezone,
                    enabled = it.enabled ?: false,
                    loanerProgramEnabled = it.loanerProgramEnabled,
                    bookingEngineEnabled = it.bookingEngineEnabled ?: false,
                    coverageAreaSource = it.coverageArea?.run {
                        // A missing coverage area stays null; when one is present, its radius is
                        // widened to Double.
                        CoverageAreaSource(
                            type = this.type,
                            radius = this.radius?.toDouble()
                        )
                    }
                )
            }
        }
    }

    /**
     * Lists the dealerships whose coverage area contains the given point, narrowed by the partner
     * code.
     */
    override suspend fun getRetailersWithinCoverage(latitude: Double, longitude: Double, parmaPartnerCode: String): Result<List<LuxeDealershipSource>> {
        // The arguments are named, so the longitude and latitude order here does not matter.
        val query = ValetCollectionAddressWithinCoverageQuery(
            longitude = longitude,
            latitude = latitude,
            dealerParmaPartnerCode = Input.fromNullable(parmaPartnerCode),
        )

        return graphQL.make(query).andBuildResponse { data ->
            data.valetCollectionAddressWithinCoverage?.filterNotNull()?.map {
                // Uses the same field rules as getRetailers, and also maps createdAt and updatedAt
                // through shouldParseTimeStamp.
                LuxeDealershipSource(
                    id = it.id.toLong(),
                    vccId = it.vccId,
                    vccParmaPartnerCode = it.vccParmaPartnerCode,
                    name = it.name,
                    email = it.email,
                    phoneNumber = it.phoneNumber,
                    locationSource = it.location?.run {
                        // Unlike getRetailers, this mapping keeps accuracy (as Float) and the
                        // location's own updatedAt.
                        LocationSource(
                            address = this.address,
                            latitude = this.latitude,
                            longitude = this.longitude,
                            accuracy = this.accuracy?.toFloat(),
                            updatedAt = this.updatedAt.shouldParseTimeStamp()
                        )
                    }!!,
                    timezone = it.timezone,
                    enabled = it.enabled ?: false,
                    loanerProgramEnabled = it.loanerProgramEnabled,
                    bookingEngineEnabled = it.bookingEngineEnabled ?: false,
                    createdAt = it.createdAt.shouldParseTimeStamp(),
                    updatedAt = it.updatedAt.shouldParseTimeStamp(),
                    coverageAreaSource = it.coverageArea?.run {
                        CoverageAreaSource(
                            type = this.type,
                            radius = this.radius?.toDouble()
                        )
                    }
                )
            }
        }
    }

    /**
     * Fetches the driver pickup and dropoff prices for a single dealership.
     */
    override suspend fun getDealershipPricingInfo(dealershipId: Long): Result<DealershipPricingInfoSource> {
        // Long.toInt keeps only the low 32 bits, so an id of 4294967297 is sent as 1.
        val query = ValetPricingInfoByDealerIdQuery(
            valetPricingInfoByDealerIdDealershipId = dealershipId.toInt()
        )

        return graphQL.make(query).andBuildResponse { data ->
            data.valetPricingInfo?.run {
                // The response fills only the currency code and the two prices; dealershipId,
                // currencyId and the currency symbol are always set to null. A null
                // valetPricingInfo makes the block yield null.
                DealershipPricingInfoSource(
                    dealershipId = null,
                    currencyId = null,
                    currencySource = CurrencySource(
                        code = this.currencyCode,
                        symbol = null
                    ),
                    driverPickupPrice = this.driverPickupPrice?.toLong(),
                    driverDropoffPrice = this.driverDropoffPrice?.toLong()
                )
            }
        }
    }
}

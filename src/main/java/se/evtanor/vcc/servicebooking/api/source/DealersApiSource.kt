/*
 * Defines a suspend contract for loading dealers and its GraphQL-backed implementation, which
 * callers reach only through buildDealersApiSource because the implementing class is private. Each
 * method builds a generated query and sends it with graphQL.make. It then turns the returned data
 * into Dealer models inside the andBuildResponse block, which yields the Result. getDealers maps
 * every retailer of a market, while getDealerByParmaCode requests valet dealerships filtered by
 * parma code and keeps only the first.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.apollographql.apollo.api.Input
import com.evtanor.customerapi.RetailersQuery
import com.evtanor.customerapi.ValetDealershipsQuery
import com.evtanor.customerapi.type.Brand
import com.evtanor.customerapi.type.ValetDealershipInput
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.Dealer
import se.evtanor.vcc.servicebooking.api.models.GeoCode
import se.evtanor.vcc.servicebooking.api.models.TimeZone
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

interface DealersApiSource {

    /**
     * The nullable Dealer lets a successful call carry no dealer, which the implementation yields
     * when the dealership list is null or empty.
     */
    suspend fun getDealerByParmaCode(parmaCode: String): Result<Dealer?>

    suspend fun getDealers(
        marketId: String,
        language: String,
        includeNonDsbRetailers: Boolean,
    ): Result<List<Dealer>>
}

fun buildDealersApiSource(graphQL: GraphQL): DealersApiSource = DealersApiSourceImpl(graphQL)

private class DealersApiSourceImpl(
    private val graphQL: GraphQL,
) : DealersApiSource {

    // Brand is fixed to VOLVO, so callers pick only market, language and whether non-DSB retailers
    // are included; the result keeps the order and count of the response's retailers.
    override suspend fun getDealers(
        marketId: String,
        language: String,
        includeNonDsbRetailers: Boolean,
    ) = graphQL
        .make(RetailersQuery(marketId, language, Brand.VOLVO, includeNonDsbRetailers))
        .andBuildResponse { data ->
            data.retailers.map { retailer ->
                retailer.run {
                    Dealer(
                        id = retailerId,
                        name = name,
                        parmaPartnerCode = parmaPartnerCode,
                        addressLines = addressLines,
                        cityName = cityName,
                        phone = phone,
                        workshopEmail = workshopEmail,
                        generalContactEmail = generalContactEmail,
                        districtName = districtName,
                        stateName = stateName,
                        postalCode = postalCode,
                        geoCode = GeoCode(
                            latitude = geoCode.latitude,
                            longitude = geoCode.longitude,
                        ),
                        timeZone = timeZone?.run {
                            // A retailer without a time zone gets a null timeZone rather than an
                            // empty TimeZone.
                            TimeZone(
                                id = timeZoneId,
                                baseUtcOffset = baseUtcOffset,
                                displayName = displayName,
                                tzdbName = tzdbName,
                            )
                        },
                        vccDealerId = vccDealerId,
                        dsbEnabled = dsbEnabled,
                        openingHours = openingHours,
                    )
                }
            }
        }

    // The first argument of ValetDealershipInput is left absent and only the parma code is sent;
    // matches after the first are dropped.
    override suspend fun getDealerByParmaCode(parmaCode: String) = graphQL
        .make(
            ValetDealershipsQuery(
                valetDealershipInput = Input.optional(
                    ValetDealershipInput(Input.absent(), Input.optional(parmaCode)),
                ),
            ),
        )
        .andBuildResponse { data ->
            data.valetDealerships?.firstOrNull()?.run {
                val contactPhoneNumber = phoneNumber
                val workshopEmail = email
                // The single email value fills both workshopEmail and generalContactEmail.
                val marketingEmail = email
                // A dealership without a location gets 0.0 coordinates
                val geoCode = GeoCode(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                val vccDealerId = vccId

                // Fields not passed here, such as city, postal code, time zone and opening hours,
                // take Dealer's constructor defaults, and addressLines is set to null.
                Dealer(
                    name = name,
                    id = id,
                    parmaPartnerCode = vccParmaPartnerCode,
                    addressLines = null,
                    phone = contactPhoneNumber,
                    workshopEmail = workshopEmail,
                    generalContactEmail = marketingEmail,
                    geoCode = geoCode,
                    vccDealerId = vccDealerId,
                )
            }
        }
}

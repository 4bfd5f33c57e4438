/*
 * Declares the dealer services source and supplies its only implementation, a file-private class
 * reached through buildDealerServicesApiSource. getServices sends one PrimaryServicesQuery built
 * from the vehicle, dealer, mileage, language and market. andBuildResponse then passes the vehicle
 * data to mapGetPrimaryServicesResponse. That mapper hands each list to its own helper, turning
 * the generated query types into primary service, drop-off option and service program models.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.GetPrimaryServicesResponse
import com.evtanor.customerapi.PrimaryServicesQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.models.PriceDisclaimerSource
import se.evtanor.vcc.servicebooking.api.models.PrimaryService
import se.evtanor.vcc.servicebooking.api.models.ServiceProgram
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

interface DealerServicesApiSource {
    suspend fun getServices(
        vin: String,
        dealerId: String,
        mileage: Int,
        language: String,
        market: String
    ): Result<GetPrimaryServicesResponse>
}

/**
 * DealerServicesApiSourceImpl is private to this file, so this function is how other files obtain
 * an instance.
 */
fun buildDealerServicesApiSource(graphQL: GraphQL): DealerServicesApiSource = DealerServicesApiSourceImpl(graphQL)

private class DealerServicesApiSourceImpl(
    private val graphQL: GraphQL,
) : DealerServicesApiSource {

    override suspend fun getServices(
        vin: String,
        dealerId: String,
        mileage: Int,
        language: String,
        market: String,
    ): Result<GetPrimaryServicesResponse> = graphQL
        .make(PrimaryServicesQuery(vin, dealerId, mileage, language, market))
        .andBuildResponse(::mapGetPrimaryServicesResponse)

    // primaryServices and dropOffOptions stay null when the query omits them, and null entries are
    // removed; serviceProgram is mapped directly with no null handling.
    private fun mapGetPrimaryServicesResponse(data: PrimaryServicesQuery.Data) = data.vehicle.run {
        GetPrimaryServicesResponse(
            primaryServices = primaryServices?.filterNotNull()?.map(::mapPrimaryService),
            dropOffOptions = dropoffOptions?.filterNotNull()?.map(::mapDropOffOption),
            servicePrograms = serviceProgram.map(::mapServiceProgram),
        )
    }

    // Unlike the list fields above, a missing priceDisclaimers list becomes empty, so
    // priceDisclaimersList is never null.
    private fun mapPrimaryService(service: PrimaryServicesQuery.PrimaryService) = service.run {
        PrimaryService(
            id = id,
            uid = uid,
            heading = heading,
            details = details,
            longDetails = longDetails,
            price = price,
            priceInfo = priceInfo,
            priceDisclaimersList = priceDisclaimers?.filterNotNull()?.map { PriceDisclaimerSource(it.text) }
                ?: emptyList(),
        )
    }

    // Only the id comes from the query; every other field is left null.
    private fun mapDropOffOption(dropOffOption: PrimaryServicesQuery.DropoffOption) = dropOffOption.run {
        DropOffOption(
            id = id,
            uid = null,
            heading = null,
            price = null,
            priceInfo = null,
        )
    }

    // Copies formattedLabel and probablyNext unchanged.
    private fun mapServiceProgram(serviceProgram: PrimaryServicesQuery.ServiceProgram) = ServiceProgram(
        formattedLabel = serviceProgram.formattedLabel,
        probablyNext = serviceProgram.probablyNext,
    )
}

/*
 * Implements the additional services source by sending one GraphQL options query and converting
 * its vehicle options into AdditionalOption models. The query is built from the four arguments and
 * passed to graphQL.make. The result then goes to andBuildResponse along with a mapping lambda
 * that works on the returned data.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.OptionsQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.AdditionalOption
import se.evtanor.vcc.servicebooking.api.models.PriceDisclaimerSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

/**
 * Holds only the GraphQL client and keeps no state between calls.
 */
internal class AdditionalServicesApiSourceImpl(
    private val graphQL: GraphQL
) : AdditionalServicesApiSource {

    override suspend fun getAdditionalServices(
        vehicleVin: String,
        retailerId: String,
        selectedPrimaryServices: List<String>,
        language: String
    ): Result<List<AdditionalOption>> {
        // The arguments are positional, so their order has to match the OptionsQuery constructor;
        // swapping two String values would still compile but would send the wrong values.
        val query = OptionsQuery(
            vehicleVin,
            retailerId,
            selectedPrimaryServices,
            language
        )
        // Each entry in vehicle.options maps one-to-one onto an AdditionalOption.
        return graphQL.make(query).andBuildResponse { data ->
            data.vehicle.options.map { option ->
                AdditionalOption(
                    id = option.id,
                    uid = option.uid,
                    heading = option.heading,
                    details = option.details,
                    longDetails = option.longDetails,
                    dealerDescription = option.dealerDescription,
                    shortDescription = option.shortDescription,
                    price = option.price,
                    priceInfo = option.priceInfo,
                    category = option.category,
                    priceDisclaimersList = option.priceDisclaimers?.filterNotNull()?.map {
                        // Null disclaimers are dropped and a missing list becomes empty, so
                        // priceDisclaimersList is never null.
                        PriceDisclaimerSource(text = it.text)
                    } ?: emptyList()
                )
            }
        }

    }
}

/*
 * Fetches a vehicle's drop-off options at a dealer through a GraphQL query and turns the reply
 * into model objects. The method builds the query, sends it with the injected client and hands the
 * response to andBuildResponse, whose lambda maps each returned option and its sub-options.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.DropOffOptionsQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.models.SubDropoffOption
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

/**
 * The only state is the GraphQL client passed in through the constructor.
 */
internal class DropOffOptionsApiSourceImpl(private val graphQL: GraphQL) : DropOffOptionsApiSource {

    override suspend fun getDropOffOptions(
        vin: String,
        dealerId: String,
        selectedPrimaryServices: List<String>,
        language: String
    ): Result<List<DropOffOption>> {
        // Every request names "valet" as the supported provider, whatever services are selected.
        val autoFetch = listOf("valet")
        val response =
            graphQL.make(
                DropOffOptionsQuery(
                    vin = vin,
                    dealerId = dealerId,
                    selectedPrimaryServices = selectedPrimaryServices,
                    language = language,
                    supportedProviders = autoFetch
                )
            )

        // A missing option list becomes an empty list, and null entries are dropped, so a reply of
        // [A, null] yields one DropOffOption.
        return response
            .andBuildResponse { data ->
                data.vehicle.dropoffOptions.orEmpty().filterNotNull().map {
                    // Sub-options stay null when the reply has none, which is not the same as an
                    // empty list; null entries inside them are dropped.
                    DropOffOption(
                        id = it.id,
                        uid = it.uid,
                        heading = it.heading,
                        details = it.details,
                        price = it.price,
                        priceInfo = it.priceInfo,
                        subDropoffOptions = it.subDropoffOptions?.filterNotNull()?.map { option ->
                            SubDropoffOption(
                                heading = option.heading,
                                details = option.details,
                                id = option.id,
                                uid = option.uid,
                                price = option.price,
                                priceInfo = option.priceInfo
                            )
                        }
                    )
                }
            }
    }
}

/*
 * Fetches additional services over GraphQL by building the query from vehicle, retailer and
 * language and sending it through the injected GraphQL wrapper. Each returned option is converted
 * with the Vida mapper. Exceptions from sending or handling the result are turned into a response
 * rather than thrown.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import graphql.vida.api.AdditionalServicesQuery

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.mappers.VidaAdditionalServicesSourceMapper
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.AdditionalService

internal class AdditionalServicesSourceImpl(
    private val graphQL: GraphQL,
    private val sourceMapperVida: VidaAdditionalServicesSourceMapper
) : AdditionalServicesSource {

    override suspend fun getAdditionalServices(
        vehicleVin: String,
        retailerId: String,
        language: String
    ): ApiSourceResp<List<AdditionalService>, String> {
        val graphQlQuery = AdditionalServicesQuery.builder()
            .vehicleVin(vehicleVin)
            .retailerId(retailerId)
            .language(language)
            .build()

        return try {
            val result = graphQL.make(graphQlQuery)
            // A null data, additionalServices or options makes the lambda return null rather than
            // an empty list.
            result.handleResult { data ->
                data?.additionalServices()
                    ?.options()?.map { sourceMapperVida.map(it) }
            }
        } catch (e: Exception) {
            exceptionToResponse(e)
        }
    }
}

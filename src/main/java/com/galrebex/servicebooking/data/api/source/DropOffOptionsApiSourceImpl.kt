/*
 * Asks the GraphQL backend which drop-off options a dealer offers for a vehicle and a chosen set
 * of primary services, and returns the decoded reply as a Result. The single method builds the
 * query and sends it through the GraphQLClient. It checks for a null reply, reported errors and
 * missing data before decoding the data's JSON form with kotlinx.serialization.
 */
package com.galrebex.servicebooking.data.api.source

import app.servicebooking.toThrowable
import com.apollographql.apollo.api.toJson
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.models.responses.DropOffOptionsResponse
import com.galrebex.servicebooking.data.api.utils.NullDataResponse
import com.galrebex.servicebooking.data.api.utils.NullOperation
import com.galrebex.servicebooking.data.api.utils.ParsingResponseFailure
import consent4.DropOffOptionsQuery
import kotlinx.serialization.json.Json

internal class DropOffOptionsApiSourceImpl(
    private val graphQL: GraphQLClient,
) : DropOffOptionsApiSource {
    override suspend fun getDropOffOptions(
        vin: String,
        dealerId: String,
        selectedPrimaryServices: List<String>,
        language: String,
    ): Result<DropOffOptionsResponse> {
        // The provider list is fixed to the single entry "valet" and callers cannot set it, so
        // changing it here changes what every request asks for.
        val supportedProviders = listOf("valet")

        // selectedPrimaryServices is forwarded as given, so an empty list is sent as an empty
        // list.
        val primaryServicesQuery = DropOffOptionsQuery(
            vin = vin,
            dealerId = dealerId,
            selectedPrimaryServices = selectedPrimaryServices,
            language = language,
            supportedProviders = supportedProviders,
        )

        val apolloResponse = graphQL.query(primaryServicesQuery)
        when {
            apolloResponse == null -> {
                return Result.failure(
                    NullOperation(),
                )
            }

            // Only the first reported error becomes the failure.
            apolloResponse.hasErrors() -> {
                return Result.failure(
                    apolloResponse.errors?.first().toThrowable(),
                )
            }

            else -> {
                val data = apolloResponse.data
                if (data == null) {
                    return Result.failure(
                        NullDataResponse(),
                    )
                } else {
                    // The data goes through a JSON round trip into DropOffOptionsResponse, and any
                    // exception there becomes a ParsingResponseFailure with the exception's
                    // message or an empty string.
                    return try {
                        val responseJson = data.toJson()
                        val model = Json.decodeFromString<DropOffOptionsResponse>(responseJson)
                        Result.success(model)
                    } catch (e: Exception) {
                        Result.failure(
                            ParsingResponseFailure(
                                message = e.message.orEmpty(),
                            ),
                        )
                    }
                }
            }
        }
    }
}

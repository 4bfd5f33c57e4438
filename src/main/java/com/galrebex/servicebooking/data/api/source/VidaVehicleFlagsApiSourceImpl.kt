/*
 * Looks up flags for a vehicle with a GraphQL VehicleFlagsQuery and decodes the result into
 * VehicleFlagsResponse. The method builds the query and sends it with the GraphQLClient. It then
 * maps the outcome in the same order as the time slot source: null response to NullOperation,
 * GraphQL errors to a failure from the first error, data to a decoded response, and missing data
 * to NullDataResponse.
 */
package com.galrebex.servicebooking.data.api.source

import app.servicebooking.toThrowable
import com.apollographql.apollo.api.toJson
import com.galrebex.customerapi.type.Brand
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.models.responses.VehicleFlagsResponse
import com.galrebex.servicebooking.data.api.utils.NullDataResponse
import com.galrebex.servicebooking.data.api.utils.NullOperation
import com.galrebex.servicebooking.data.api.utils.ParsingResponseFailure
import consent4.VehicleFlagsQuery
import kotlinx.serialization.json.Json

internal class VidaVehicleFlagsApiSourceImpl(private val graphQL: GraphQLClient) : VehicleFlagsApiSource {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getVehicleFlags(vin: String, market: String): Result<VehicleFlagsResponse> {
        // The brand is always Brand.VOLVO, whatever market is passed.
        val query = VehicleFlagsQuery(
            vin = vin,
            market = market,
            brand = Brand.VOLVO,
        )
        val response = graphQL.query(query)
        response ?: return Result.failure(NullOperation())
        val errors = response.errors
        // Errors take precedence over data, so a partial response that carries errors is still a
        // failure, built from the first error only.
        if (response.hasErrors()) {
            return Result.failure(errors?.first().toThrowable())
        }

        if (response.data != null) {
            return try {
                // Serialize the operation data to JSON and decode it into the response model
                Result.success(Json.decodeFromString<VehicleFlagsResponse>(response.data!!.toJson()))
            } catch (e: Exception) {
                // Decoding uses the default Json configuration, so a key that VehicleFlagsResponse
                // does not declare ends up here as ParsingResponseFailure.
                Result.failure(ParsingResponseFailure(message = e.message ?: ""))
            }
        } else {
            return Result.failure(NullDataResponse())
        }
    }
}

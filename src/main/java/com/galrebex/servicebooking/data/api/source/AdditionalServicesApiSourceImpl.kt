/*
 * Fetches additional service options for a vehicle through the GraphQL client and returns the
 * outcome as a Result. The query passes through a fixed chain of checks: no response, then GraphQL
 * errors, then missing data, then decoding into OptionsResponse. The first check that fails
 * decides the failure type.
 */
package com.galrebex.servicebooking.data.api.source

import com.apollographql.apollo.api.toJson
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.models.responses.OptionsResponse
import com.galrebex.servicebooking.data.api.utils.NullDataResponse
import com.galrebex.servicebooking.data.api.utils.NullOperation
import com.galrebex.servicebooking.data.api.utils.ParsingResponseFailure
import consent4.OptionsQuery
import app.servicebooking.toThrowable
import kotlinx.serialization.json.Json

public class AdditionalServicesApiSourceImpl(
    private val graphQL: GraphQLClient
) : AdditionalServicesApiSource {

    override suspend fun getAdditionalServiceOptions(
        vehicleVin: String,
        retailerId: String,
        selectedPrimaryServices: List<String>,
        language: String
    ): Result<OptionsResponse> {
        val response = graphQL.query(
            OptionsQuery(
                vin = vehicleVin,
                retailerId = retailerId,
                selectedPrimaryServices = selectedPrimaryServices,
                language = language
            )
        ) ?: return Result.failure((NullOperation()))

        // Only the first reported error becomes the failure, and any others are dropped.
        if (response.hasErrors()) {
            val throwable = response.errors?.firstOrNull().toThrowable()
            return Result.failure(throwable)
        }

        // Errors are checked before data, so a response carrying both fails with the error.
        if(response.data == null) return Result.failure((NullDataResponse()))

        return try {
            // The Apollo data is written back to JSON and decoded with the default Json instance.
            // Any exception here becomes ParsingResponseFailure, with an empty message when the
            // exception has none.
            val body = response.data!!.toJson()
            Result.success(Json.decodeFromString<OptionsResponse>(OptionsResponse.serializer(), body))
        } catch (exception: Exception) {
            Result.failure((ParsingResponseFailure(exception.message ?: "")))
        }
    }
}

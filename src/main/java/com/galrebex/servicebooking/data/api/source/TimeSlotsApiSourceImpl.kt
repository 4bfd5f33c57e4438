/*
 * Fetches available service time slots through a GraphQL AvailableTimeSlotsQuery and turns the
 * operation result into a TimeSlotResponse. Both methods build the query from their arguments and
 * send it with the shared GraphQLClient. They then map the outcome in a fixed order: a null
 * response becomes NullOperation, GraphQL errors become a failure built from the first error,
 * present data is serialized to JSON and decoded, and missing data becomes NullDataResponse. The
 * valet variant differs only in also sending a sub drop-off option and pickup and return
 * addresses.
 */
package com.galrebex.servicebooking.data.api.source

import app.servicebooking.toLocalDateTimeString
import app.servicebooking.toThrowable
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toJson
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.models.responses.TimeSlotResponse
import com.galrebex.servicebooking.data.api.utils.NullDataResponse
import com.galrebex.servicebooking.data.api.utils.NullOperation
import com.galrebex.servicebooking.data.api.utils.ParsingResponseFailure
import consent4.AvailableTimeSlotsQuery
import kotlinx.serialization.json.Json

/**
 * Holds no state besides the client, so each call is independent of earlier ones.
 */
internal class TimeSlotsApiSourceImpl(private val graphQL: GraphQLClient) : TimeSlotsApiSource {
    /**
     * The suppression covers the broad catch around decoding, which turns any decode exception
     * into ParsingResponseFailure.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getTimeSlots(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedPrimaryServices: List<String>,
        selectedAdditionalOptions: List<String>,
        selectedDropoffOption: String,
        mileage: Int,
    ): Result<TimeSlotResponse> {
        // The single dealerId is wrapped in a one-element retailers list, for example "D1" becomes
        // ["D1"]. Both window bounds pass through toLocalDateTimeString before being sent.
        val query = AvailableTimeSlotsQuery(
            vin = vin,
            market = market,
            language = language,
            retailers = listOf(dealerId),
            startDate = startDateTime.toLocalDateTimeString(),
            endDate = endDateTime.toLocalDateTimeString(),
            selectedPrimaryServices = selectedPrimaryServices,
            selectedAdditionalOptions = selectedAdditionalOptions,
            selectedDropoffOption = selectedDropoffOption,
            mileage = mileage,
        )
        val response = graphQL.query(query)
        // A null response returns NullOperation at once, before errors or data are examined.
        response ?: return Result.failure(NullOperation())
        val errors = response.errors
        // Errors are checked before data. A response carrying both data and errors is reported as
        // a failure, and its data is discarded.
        if (response.hasErrors()) {
            // Only the first error becomes the failure, and any further errors are dropped.
            return Result.failure(errors?.first().toThrowable())
        }
        // Decoding uses the default Json configuration, so a key in the data that TimeSlotResponse
        // does not declare makes decoding fail.
        if (response.data != null) {
            return try {
                // Serialize the operation data to JSON and decode it into the response model
                Result.success(
                    Json.decodeFromString<TimeSlotResponse>(response.data!!.toJson()),
                )
            } catch (e: Exception) {
                // Keeps only the exception's message, or an empty one when it has none, and does
                // not attach the exception itself.
                Result.failure(ParsingResponseFailure(message = e.message ?: ""))
            }
        } else {
            // Reached only when the response has no errors and no data.
            return Result.failure(NullDataResponse())
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getTimeSlotsValet(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedPrimaryServices: List<String>,
        selectedAdditionalOptions: List<String>,
        selectedDropoffOption: String,
        selectedSubDropoffOption: String?,
        pickupAddress: List<String>,
        returnAddress: List<String>,
        mileage: Int,
    ): Result<TimeSlotResponse> {
        // Builds the same query as getTimeSlots and adds the three valet inputs through
        // Input.fromNullable.
        val query = AvailableTimeSlotsQuery(
            vin = vin,
            market = market,
            language = language,
            retailers = listOf(dealerId),
            startDate = startDateTime.toLocalDateTimeString(),
            endDate = endDateTime.toLocalDateTimeString(),
            selectedPrimaryServices = selectedPrimaryServices,
            selectedAdditionalOptions = selectedAdditionalOptions,
            selectedDropoffOption = selectedDropoffOption,
            selectedSubDropoffOptions = Input.fromNullable(
                listOfNotNull(
                    selectedSubDropoffOption,
                ),
            ),
            pickupAddress = Input.fromNullable(pickupAddress),
            returnAddress = Input.fromNullable(returnAddress),
            mileage = mileage,
        )
        // From here the response handling is identical to getTimeSlots, so a change to one mapping
        // should be mirrored in the other.
        val response = graphQL.query(query)
        response ?: return Result.failure(NullOperation())
        val errors = response.errors
        if (response.hasErrors()) {
            return Result.failure(errors?.first().toThrowable())
        }
        if (response.data != null) {
            return try {
                // Serialize the operation data to JSON and decode it into the response model
                Result.success(
                    Json.decodeFromString<TimeSlotResponse>(response.data!!.toJson()),
                )
            } catch (e: Exception) {
                Result.failure(ParsingResponseFailure(message = e.message ?: ""))
            }
        } else {
            return Result.failure(NullDataResponse())
        }
    }
}

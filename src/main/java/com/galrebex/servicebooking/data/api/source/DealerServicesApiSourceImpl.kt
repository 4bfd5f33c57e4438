/*
 * Fetches the service lists for a vehicle from a GraphQL backend and turns each reply into a
 * serializable response model wrapped in Result. Each method builds a query from its arguments and
 * sends it through the injected GraphQLClient. It then checks the reply in a fixed order: no
 * reply, reported errors, missing data, and finally a JSON round trip decoded with
 * kotlinx.serialization. Every failure comes back as Result.failure, so callers read the outcome
 * from the Result.
 */
package com.galrebex.servicebooking.data.api.source

import app.servicebooking.toThrowable
import com.apollographql.apollo.api.toJson
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.models.responses.GroupedPrimaryServicesResponse
import com.galrebex.servicebooking.data.api.models.responses.PrimaryServicesResponse
import com.galrebex.servicebooking.data.api.utils.NullDataResponse
import com.galrebex.servicebooking.data.api.utils.NullOperation
import com.galrebex.servicebooking.data.api.utils.ParsingResponseFailure
import consent4.UnlockDialogState as GroupedPrimaryServicesQuery
import consent4.PrimaryServicesQuery
import kotlinx.serialization.json.Json

/**
 * Keeps no state of its own besides the client, and each call builds and sends a fresh query.
 */
internal class DealerServicesApiSourceImpl(
    private val graphQL: GraphQLClient,
) : DealerServicesApiSource {
    /**
     * The caller's registrationNumber goes to the query as licensePlate, while the other arguments
     * keep their names.
     */
    override suspend fun getGroupedPrimaryServices(
        vin: String,
        registrationNumber: String,
        mileage: Int,
        retailerId: String,
        market: String,
        language: String,
    ): Result<GroupedPrimaryServicesResponse> {
        val primaryServicesQuery = GroupedPrimaryServicesQuery(
            vin = vin,
            licensePlate = registrationNumber,
            mileage = mileage,
            retailerId = retailerId,
            market = market,
            language = language,
        )

        // A null reply is its own failure case, checked before any error or data check, so the
        // later branches can use the reply without null checks.
        val apolloResponse = graphQL.query(primaryServicesQuery)
        when {
            apolloResponse == null -> {
                return Result.failure(
                    NullOperation(),
                )
            }

            // Only the first reported error becomes the failure, and any further errors in the
            // list are dropped.
            apolloResponse.hasErrors() -> {
                return Result.failure(
                    apolloResponse.errors?.first().toThrowable(),
                )
            }

            else -> {
                // A reply with no errors can still carry no data, which gets its own failure type
                // so callers can tell it apart from a parse problem.
                val data = apolloResponse.data
                if (data == null) {
                    return Result.failure(
                        NullDataResponse(),
                    )
                } else {
                    // The generated data is serialized back to JSON and decoded into the response
                    // model. Any exception in either step becomes a ParsingResponseFailure
                    // carrying the exception's message, or an empty string if it has none.
                    return try {
                        val responseJson = data.toJson()
                        val model = Json.decodeFromString<GroupedPrimaryServicesResponse>(responseJson)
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

    /**
     * This follows the same check order as the grouped lookup, but the query takes dealerId and
     * has no registration number or retailer id.
     */
    override suspend fun getPrimaryServices(
        vin: String,
        dealerId: String,
        mileage: Int,
        language: String,
        market: String,
    ): Result<PrimaryServicesResponse> {
        val primaryServicesQuery = PrimaryServicesQuery(
            vin = vin,
            dealerId = dealerId,
            mileage = mileage,
            language = language,
            market = market,
        )

        val apolloResponse = graphQL.query(primaryServicesQuery)
        when {
            apolloResponse == null -> {
                return Result.failure(
                    NullOperation(),
                )
            }

            apolloResponse.hasErrors() -> {
                return Result.failure(
                    apolloResponse.errors?.first().toThrowable(),
                )
            }

            else -> {
                // A missing data object is reported as NullDataResponse rather than as a parse
                // failure.
                val data = apolloResponse.data
                if (data == null) {
                    return Result.failure(
                        NullDataResponse(),
                    )
                } else {
                    // A decode mismatch between the generated data's JSON and
                    // PrimaryServicesResponse lands in the catch block, not in the caller.
                    return try {
                        val responseJson = data.toJson()
                        val model = Json.decodeFromString<PrimaryServicesResponse>(responseJson)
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

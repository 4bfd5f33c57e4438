/*
 * Looks up dealers from a GraphQL backend, either every dealer for a market or a single one by its
 * parma code, and returns each decoded reply as a Result. Both methods follow the same steps:
 * build the query and send it through the GraphQLClient. The call fails on a null reply, on
 * reported errors or on missing data. Otherwise the data is turned into JSON and decoded with
 * kotlinx.serialization. None of these cases is thrown to the caller; each comes back as
 * Result.failure.
 */
package com.galrebex.servicebooking.data.api.source

import app.servicebooking.toThrowable
import com.apollographql.apollo.api.toJson
import com.galrebex.customerapi.type.Brand
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.models.responses.DealersResponse
import com.galrebex.servicebooking.data.api.models.responses.DealershipByParmaCodeResponse
import com.galrebex.servicebooking.data.api.utils.NullDataResponse
import com.galrebex.servicebooking.data.api.utils.NullOperation
import com.galrebex.servicebooking.data.api.utils.ParsingResponseFailure
import consent4.RetailerByParmaPartnerCodeQuery
import consent4.RetailersQuery
import kotlinx.serialization.json.Json

internal class DealersApiSourceImpl(
    private val graphQL: GraphQLClient,
) : DealersApiSource {
    /**
     * includeNonDsbRetailers is passed to the query unchanged, and this method does no filtering
     * of its own.
     */
    override suspend fun getDealers(
        marketId: String,
        language: String,
        includeNonDsbRetailers: Boolean,
    ): Result<DealersResponse> {
        // The brand is always VOLVO, and callers
        // cannot choose another.
        val dealersQuery = RetailersQuery(
            marketId = marketId,
            language = language,
            brand = Brand.VOLVO,
            includeNonDsbRetailers = includeNonDsbRetailers,
        )

        // A null reply returns NullOperation at once, before the error or data checks run.
        val apolloResponse = graphQL.query(dealersQuery)
        when {
            apolloResponse == null -> {
                return Result.failure(
                    NullOperation(),
                )
            }

            // Only the first error in the list is turned into a Throwable, and the rest are
            // discarded.
            apolloResponse.hasErrors() -> {
                return Result.failure(
                    apolloResponse.errors?.first().toThrowable(),
                )
            }

            else -> {
                val data = apolloResponse.data
                if (data == null) {
                    return Result.failure(NullDataResponse())
                } else {
                    // The data is encoded to JSON and then decoded as DealersResponse. An
                    // exception from either step is wrapped in ParsingResponseFailure, with an
                    // empty message when the exception has none.
                    return try {
                        val responseJson = data.toJson()
                        val model = Json.decodeFromString<DealersResponse>(responseJson)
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

    override suspend fun getDealershipByParmaCode(
        parmaCode: String,
    ): Result<DealershipByParmaCodeResponse> {
        // The parma code is the query's only argument and is passed by position, unchecked, so an
        // empty code is still sent.
        val dealersQuery = RetailerByParmaPartnerCodeQuery(parmaCode)

        val apolloResponse = graphQL.query(dealersQuery)
        when {
            apolloResponse == null -> {
                return Result.failure(
                    NullOperation(),
                )
            }

            // This has the same error handling as getDealers: the first reported error decides the
            // failure.
            apolloResponse.hasErrors() -> {
                return Result.failure(
                    apolloResponse.errors?.first().toThrowable(),
                )
            }

            else -> {
                val data = apolloResponse.data
                if (data == null) {
                    return Result.failure(NullDataResponse())
                } else {
                    // The decoding step is the same as in getDealers, but the target is
                    // DealershipByParmaCodeResponse.
                    return try {
                        val responseJson = data.toJson()
                        val model = Json.decodeFromString<DealershipByParmaCodeResponse>(
                            responseJson,
                        )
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

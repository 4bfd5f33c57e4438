/*
 * Fetches the privacy policy for a locale from the GraphQL backend and returns it, decoded as a
 * PrivacyPolicyResponse, inside a Result. The call goes through the GraphQLClient, and the reply
 * is checked in order for being null, carrying errors or lacking data. Only then is the data
 * turned into JSON and decoded, and decode exceptions are mapped to ParsingResponseFailure.
 */
package com.galrebex.servicebooking.data.api.source

import app.servicebooking.toThrowable
import com.apollographql.apollo.api.toJson
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.models.responses.PrivacyPolicyResponse
import com.galrebex.servicebooking.data.api.utils.NullDataResponse
import com.galrebex.servicebooking.data.api.utils.NullOperation
import com.galrebex.servicebooking.data.api.utils.ParsingResponseFailure
import consent4.PrivacyPolicyQuery
import kotlinx.serialization.json.Json

internal class PrivacyPolicyApiSourceImpl(
    private val graphQL: GraphQLClient,
) : PrivacyPolicyApiSource {
    override suspend fun getPrivacyPolicy(locale: String): Result<PrivacyPolicyResponse> {
        // The locale string is forwarded as is and is not checked or normalized here.
        val privacyPolicyQuery = PrivacyPolicyQuery(locale = locale)

        val apolloResponse = graphQL.query(privacyPolicyQuery)
        when {
            apolloResponse == null -> {
                return Result.failure(
                    NullOperation(),
                )
            }

            // When errors are present, only the first one is converted and returned as the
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
                    // The data is encoded to JSON and decoded into PrivacyPolicyResponse. A
                    // failure in either step yields ParsingResponseFailure instead of an
                    // exception.
                    return try {
                        val responseJson = data.toJson()
                        val model = Json.decodeFromString<PrivacyPolicyResponse>(responseJson)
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

/*
 * Checks, accepts and revokes a user's consent through the GraphQL client, returning each outcome
 * as a Result. Every method follows the same sequence: build the operation and send it, as a query
 * for the check and as a mutation for accept and revoke. It fails with NullOperation when the
 * client returns nothing, with the first GraphQL error when errors are present, or with
 * NullDataResponse when data is absent. Only after those checks is the data re-encoded to JSON and
 * decoded into the matching response model, with decoding exceptions mapped to
 * ParsingResponseFailure. The class keeps no state besides the client.
 */
package com.galrebex.servicebooking.data.api.source

import com.apollographql.apollo.api.toJson
import com.galrebex.customerapi.type.XtimeAcceptUserConsentInput
import com.galrebex.customerapi.type.XtimeRevokeUserConsentInput
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.models.CheckUserConsentResponse
import com.galrebex.servicebooking.data.api.models.responses.AcceptUserConsentResponse
import com.galrebex.servicebooking.data.api.models.responses.RevokeUserConsentResponse
import com.galrebex.servicebooking.data.api.utils.NullDataResponse
import com.galrebex.servicebooking.data.api.utils.NullOperation
import com.galrebex.servicebooking.data.api.utils.ParsingResponseFailure
import consent4.AcceptUserConsentMutation
import consent4.CheckUserConsentQuery
import consent4.RevokeUserConsentMutation
import app.servicebooking.toThrowable
import kotlinx.serialization.json.Json

internal class ConsentApiSourceImpl(
    private val graphQL: GraphQLClient
) : ConsentApiSource {

    override suspend fun checkUserConsent(userId: String): Result<CheckUserConsentResponse> {
        val response = graphQL.query(
            CheckUserConsentQuery(
                userId = userId
            )
        ) ?: return Result.failure(NullOperation())

        if (response.hasErrors()) {
            // toThrowable is called even when the error list is null or empty, so it receives a
            // null error in that case.
            val throwable = response.errors?.firstOrNull().toThrowable()
            return Result.failure(throwable)
        }

        if (response.data == null) return Result.failure(NullDataResponse())

        return try {
            val body = response.data!!.toJson()
            Result.success(Json.decodeFromString(CheckUserConsentResponse.serializer(), body))
        } catch (exception: Exception) {
            Result.failure(ParsingResponseFailure(exception.message ?: ""))
        }
    }

    /**
     * The accept input pairs userId with documentUri, and both values go into the mutation
     * unchanged.
     */
    override suspend fun acceptUserConsent(userId: String, documentUri: String): Result<AcceptUserConsentResponse> {
        val input = XtimeAcceptUserConsentInput(
            userId = userId,
            documentUri = documentUri
        )

        val response = graphQL.mutate(
            AcceptUserConsentMutation(
                input = input
            )
        ) ?: return Result.failure(NullOperation())

        // Errors win over data, so a mutation reporting errors fails here even if data also came
        // back.
        if (response.hasErrors()) {
            val throwable = response.errors?.firstOrNull().toThrowable()
            return Result.failure(throwable)
        }

        if (response.data == null) return Result.failure(NullDataResponse())

        // The default Json instance rejects keys that AcceptUserConsentResponse does not declare.
        // Such a key makes decoding throw, which ends as ParsingResponseFailure.
        return try {
            val body = response.data!!.toJson()
            Result.success(Json.decodeFromString(AcceptUserConsentResponse.serializer(), body))
        } catch (exception: Exception) {
            Result.failure(ParsingResponseFailure(exception.message ?: ""))
        }
    }

    override suspend fun revokeUserConsent(userId: String): Result<RevokeUserConsentResponse> {
        // Revoking needs only the user id, and no document is named in the input.
        val input = XtimeRevokeUserConsentInput(userId = userId)

        val response = graphQL.mutate(
            RevokeUserConsentMutation(
                input = input
            )
        ) ?: return Result.failure(NullOperation())

        if (response.hasErrors()) {
            val throwable = response.errors?.firstOrNull().toThrowable()
            return Result.failure(throwable)
        }

        if (response.data == null) return Result.failure(NullDataResponse())

        // An exception without a message yields a ParsingResponseFailure with an empty message.
        return try {
            val body = response.data!!.toJson()
            Result.success(Json.decodeFromString(RevokeUserConsentResponse.serializer(), body))
        } catch (exception: Exception) {
            Result.failure(ParsingResponseFailure(exception.message ?: ""))
        }
    }
}

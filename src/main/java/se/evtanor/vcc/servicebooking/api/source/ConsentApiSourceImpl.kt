/*
 * Implements the consent source with one GraphQL request per method: two mutations that accept or
 * revoke consent, and a query that checks it. Each method wraps its inputs in the generated input
 * or query type, sends it through graphQL.make and maps the returned data inside andBuildResponse.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.AcceptUserConsentMutation
import com.evtanor.customerapi.CheckUserConsentQuery
import com.evtanor.customerapi.RevokeUserConsentMutation
import com.evtanor.customerapi.type.AcceptUserConsentInput
import com.evtanor.customerapi.type.RevokeUserConsentInput
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.mappers.CheckUserConsentResponse
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

internal class ConsentApiSourceImpl(
    private val graphQL: GraphQL
) : ConsentApiSource {

    override suspend fun xTimeAcceptUserConsent(
        userId: String,
        documentUri: String
    ): Result<Boolean> {
        val acceptUserConsentInput = AcceptUserConsentInput(
            userId = userId,
            documentUri = documentUri
        )
        val acceptUserConsentMutation = AcceptUserConsentMutation(acceptUserConsentInput)
        // A missing xtimeAcceptUserConsent payload and a null success both become false, so false
        // does not tell a refusal apart from an empty answer.
        return graphQL.make(acceptUserConsentMutation).andBuildResponse { data ->
            data.xtimeAcceptUserConsent?.success ?: false
        }
    }

    override suspend fun xTimeCheckUserConsent(userId: String): Result<CheckUserConsentResponse> {
        val checkUserConsentQuery = CheckUserConsentQuery(userId = userId)
        return graphQL.make(checkUserConsentQuery).andBuildResponse { data ->
            data.xtimeCheckUserConsent.let {
                // When the check payload is null, hasConsented falls back to false, while
                // requiredUris stays null rather than becoming empty.
                CheckUserConsentResponse(
                    hasConsented = it?.hasConsented ?: false,
                    requiredUris = it?.requiredUris
                )
            }
        }
    }

    override suspend fun xTimeRevokeUserConsent(userId: String): Result<Boolean> {
        val revokeUserConsentInput = RevokeUserConsentInput(
            userId = userId
        )
        val revokeUserConsentMutation =
            RevokeUserConsentMutation(revokeUserConsentInput)

        // Same fallback as accept: a null payload or a null success is reported as false.
        return graphQL.make(revokeUserConsentMutation).andBuildResponse { data ->
            data.xtimeRevokeUserConsent?.success ?: false
        }
    }
}

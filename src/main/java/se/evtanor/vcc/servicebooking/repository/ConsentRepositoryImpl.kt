/*
 * Adapts the consent API source to the repository contract: each call forwards the user id to an
 * xTime endpoint and transforms only the success value of the returned Result, so an API failure
 * passes through unchanged.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.source.ConsentApiSource
import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus

internal class ConsentRepositoryImpl(
    private val consentApiSource: ConsentApiSource,
) : ConsentRepository {
    override suspend fun acceptUserConsent(
        userId: String,
        documentUri: String,
    ): Result<Unit> {
        // The API's success payload is dropped, so callers learn only whether the call succeeded
        // or failed.
        return consentApiSource.xTimeAcceptUserConsent(userId = userId, documentUri = documentUri).map { Unit }
    }

    override suspend fun revokeUserConsent(userId: String): Result<Unit> {
        // An empty lambda also returns Unit, so this has the same effect as map { Unit } above.
        return consentApiSource.xTimeRevokeUserConsent(userId = userId).map { }
    }

    override suspend fun checkUserConsent(userId: String): Result<ConsentStatus> {
        // A null `requiredUris` becomes an empty requiredDocumentUris list, so callers never
        // receive null here.
        return consentApiSource.xTimeCheckUserConsent(userId = userId).map { checkUserConsentResponse ->
            ConsentStatus(
                hasConsented = checkUserConsentResponse.hasConsented,
                requiredDocumentUris = checkUserConsentResponse.requiredUris ?: emptyList(),
            )
        }
    }
}

/*
 * Wraps the consent API source so that accepting, revoking and checking a user's consent each run
 * inside Observability.observabilityWrapper under its own label and return a Result. Accept and
 * revoke drop the response body and map success to Unit, while the check builds a ConsentStatus.
 */
package com.galrebex.servicebooking.data.repository

import com.galrebex.servicebooking.data.api.source.ConsentApiSource
import com.galrebex.servicebooking.data.utils.Observability
import app.consent2.ConsentStatus

internal class ConsentRepositoryImpl internal constructor(
    private val consentApiSource: ConsentApiSource
) : ConsentRepository {

    override suspend fun acceptConsent(
        userId: String,
        documentUri: String
    ): Result<Unit> =
        Observability.observabilityWrapper("Accept User Consent") {
            consentApiSource.acceptUserConsent(userId, documentUri)
                .map { Unit }
        }

    override suspend fun revokeConsent(userId: String): Result<Unit> {
        return Observability.observabilityWrapper("Revoke User Consent") {
            consentApiSource.revokeUserConsent(userId)
                .map { Unit }                                // Result<Unit>
        }
    }

    override suspend fun getConsent(userId: String): Result<ConsentStatus> =
        Observability.observabilityWrapper("Check User Consent") {
            // A null requiredUris becomes an empty list, so ConsentStatus always gets a non-null
            // list; failures pass through unmapped.
            consentApiSource.checkUserConsent(userId).map {
                ConsentStatus(
                    it.data.xtimeCheckUserConsent.hasConsented,
                    it.data.xtimeCheckUserConsent.requiredUris ?: emptyList()
                )
            }
        }
}

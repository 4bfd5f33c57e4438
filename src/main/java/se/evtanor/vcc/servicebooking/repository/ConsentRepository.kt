/*
 * Accepts, revokes and checks a user's consent, answering with Result rather than DataResult.
 * Acceptance names the consent document by its URI.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus

interface ConsentRepository {
    suspend fun acceptUserConsent(userId: String, documentUri: String): Result<Unit>
    suspend fun revokeUserConsent(userId: String): Result<Unit>
    suspend fun checkUserConsent(userId: String): Result<ConsentStatus>
}

/*
 * Declares consent operations keyed by userId: accepting a document URI, checking current consent
 * and revoking it, each returning a Result.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.mappers.CheckUserConsentResponse

interface ConsentApiSource {
    suspend fun xTimeAcceptUserConsent(userId: String, documentUri: String): Result<Boolean>
    suspend fun xTimeCheckUserConsent(userId: String): Result<CheckUserConsentResponse>
    suspend fun xTimeRevokeUserConsent(userId: String): Result<Boolean>
}

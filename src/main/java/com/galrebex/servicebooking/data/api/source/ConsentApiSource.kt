/*
 * Declares suspending calls to check, accept and revoke a user's consent, each keyed by user id.
 * Accepting also takes a document URI. Every call returns its own response type wrapped in a
 * Result.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.models.CheckUserConsentResponse
import com.galrebex.servicebooking.data.api.models.responses.AcceptUserConsentResponse
import com.galrebex.servicebooking.data.api.models.responses.RevokeUserConsentResponse

public interface ConsentApiSource {
    public suspend fun checkUserConsent(userId: String): Result<CheckUserConsentResponse>

    public suspend fun acceptUserConsent(
        userId: String,
        documentUri: String,
    ): Result<AcceptUserConsentResponse>

    public suspend fun revokeUserConsent(userId: String): Result<RevokeUserConsentResponse>
}

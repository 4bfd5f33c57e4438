/*
 * Fetches the current user's consent status from the repository and maps it to a
 * ConsentStatusModel, but only after checking that the session store holds a non-blank user sub.
 */
package com.galrebex.servicebooking.data.usecases.consent

import booking.model.ConsentStatusModel
import com.galrebex.servicebooking.data.repository.ConsentRepository
import com.galrebex.servicebooking.domain.errors.NoUserIdThrowable
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateFetcher
import persistence.SessionStore

class FetchRemoteUserConsentUseCaseImpl(
    private val repository: ConsentRepository,
    private val serviceBookingSharedPrefs: SessionStore,
) : ConsentStateFetcher {
    
    override suspend operator fun invoke(): Result<ConsentStatusModel> {
        // A blank sub counts as missing and ends in NoUserIdThrowable before any repository call.
        val userSub = serviceBookingSharedPrefs.getUserSub().takeIf { it.isNotBlank() }
        if (userSub == null) {
            return Result.failure(NoUserIdThrowable())
        }
        
        // A repository failure is passed through unchanged, and only a successful result is copied
        // field by field.
        return repository.getConsent(userSub).map { consent ->
            ConsentStatusModel(
                hasConsented = consent.hasConsented,
                requiredDocumentUris = consent.requiredDocumentUris,
            )
        }
    }
}

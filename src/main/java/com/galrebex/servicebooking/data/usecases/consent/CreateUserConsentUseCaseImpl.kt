/*
 * Accepts a consent document for the stored user sub through the repository and returns the
 * repository's Result as is; when no usable sub is stored, it fails with NoUserIdThrowable.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.data.repository.ConsentRepository
import com.galrebex.servicebooking.domain.errors.NoUserIdThrowable
import com.galrebex.servicebooking.domain.usecases.consent.ConsentDocumentAcceptor
import persistence.SessionStore

class CreateUserConsentUseCaseImpl(
    private val repository: ConsentRepository,
    private val serviceBookingSharedPrefs: SessionStore,
) : ConsentDocumentAcceptor {
    
    override suspend operator fun invoke(documentUri: String): Result<Unit> {
        // A blank sub counts as missing, so the repository is only called with a non-blank id.
        val userSub = serviceBookingSharedPrefs.getUserSub().takeIf { it.isNotBlank() }
        return if (userSub != null) {
            repository.acceptConsent(userSub, documentUri)
        } else {
            Result.failure(NoUserIdThrowable())
        }
    }
}

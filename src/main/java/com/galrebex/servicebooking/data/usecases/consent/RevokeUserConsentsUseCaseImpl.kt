/*
 * Revokes consent for the stored user sub through the repository and returns its Result unchanged.
 * When the sub is blank, it fails with NoUserIdThrowable and makes no repository call.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.data.repository.ConsentRepository
import com.galrebex.servicebooking.domain.errors.NoUserIdThrowable
import com.galrebex.servicebooking.domain.usecases.consent.ConsentEventMarker
import persistence.SessionStore

class RevokeUserConsentsUseCaseImpl(
    private val repository: ConsentRepository,
    private val serviceBookingSharedPrefs: SessionStore,
) : ConsentEventMarker {
    
    override suspend operator fun invoke(): Result<Unit> {
        // The local consent flag in the session store is not changed here.
        val userSub = serviceBookingSharedPrefs.getUserSub().takeIf { it.isNotBlank() }
        return if (userSub != null) {
            repository.revokeConsent(userSub)
        } else {
            Result.failure(NoUserIdThrowable())
        }
    }
}

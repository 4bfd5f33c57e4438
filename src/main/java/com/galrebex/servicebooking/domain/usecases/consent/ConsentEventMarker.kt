package com.galrebex.servicebooking.domain.usecases.consent

/**
 * Revokes the user's consents; RevokeUserConsentsUseCaseImpl implements it.
 */
interface ConsentEventMarker {
    suspend operator fun invoke(): Result<Unit>
}

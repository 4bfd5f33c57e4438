/*
 * Builds the ConsentEventMarker that revokes consent remotely, passing the repository and session
 * store into RevokeUserConsentsUseCaseImpl.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.data.repository.ConsentRepository
import com.galrebex.servicebooking.domain.usecases.consent.ConsentEventMarker
import persistence.SessionStore

fun createRevokeUserConsentsUseCase(
    consentRepository: ConsentRepository,
    serviceBookingSharedPrefs: SessionStore,
): ConsentEventMarker =
    RevokeUserConsentsUseCaseImpl(
        consentRepository,
        serviceBookingSharedPrefs,
    )

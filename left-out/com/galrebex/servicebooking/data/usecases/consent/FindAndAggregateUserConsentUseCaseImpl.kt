/*
 * Loads the stored user's consent record and reduces it to a ConsentDetails holding its consents
 * and details.
 */
package com.galrebex.servicebooking.data.usecases.consent

import Cs.ServiceBookingSharedPreferences
import com.galrebex.servicebooking.data.repository.ConsentRepository
import com.galrebex.servicebooking.domain.errors.NoUserIdThrowable
import dt.ConsentDetails
import lt.FindAndAggregateUserConsentUseCase

internal class FindAndAggregateUserConsentUseCaseImpl(
    private val repository: ConsentRepository,
    private val serviceBookingSharedPrefs: ServiceBookingSharedPreferences,
) : FindAndAggregateUserConsentUseCase {

    override suspend operator fun invoke(): Result<ConsentDetails> {
        // A blank or whitespace-only id becomes null through takeIf, so the elvis returns
        // NoUserIdThrowable without calling the repository.
        val userId = serviceBookingSharedPrefs.getUserId()
            .takeIf(String::isNotBlank)
            ?: return Result.failure(NoUserIdThrowable())

        // map converts only a successful result; a failure passes through unchanged.
        return repository.fetchConsent(userId)
            .map { consent ->
                ConsentDetails(
                    consents = consent.consents,
                    details = consent.details,
                )
            }
    }
}

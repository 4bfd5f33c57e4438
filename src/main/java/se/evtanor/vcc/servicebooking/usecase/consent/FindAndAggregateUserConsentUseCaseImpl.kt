/*
 * Fetches the consent status of the user whose sub is stored in shared preferences from the
 * consent repository.
 */
package se.evtanor.vcc.servicebooking.usecase.consent

import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.model.NoUserIdThrowable
import se.evtanor.vcc.servicebooking.repository.ConsentRepository

internal class FindAndAggregateUserConsentUseCaseImpl(
    private val repository: ConsentRepository,
    private val serviceBookingSharedPrefs: ServiceBookingSharedPrefs,
) : FindAndAggregateUserConsentUseCase {
    /**
     * A blank sub gives a NoUserIdThrowable failure, and the repository's Result, success or
     * failure, is returned as is.
     */
    override suspend fun invoke(): Result<ConsentStatus> = serviceBookingSharedPrefs.userSub
        .takeIf { it.isNotBlank() }
        ?.let { repository.checkUserConsent(userId = it) }
        ?: Result.failure(NoUserIdThrowable())
}

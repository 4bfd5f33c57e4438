/*
 * Revokes the consents of the user whose sub is stored in shared preferences by delegating to the
 * consent repository.
 */
package se.evtanor.vcc.servicebooking.usecase.consent

import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.model.NoUserIdThrowable
import se.evtanor.vcc.servicebooking.repository.ConsentRepository

internal class RevokeUserConsentsUseCaseImpl(
    private val repository: ConsentRepository,
    private val serviceBookingSharedPrefs: ServiceBookingSharedPrefs,
) : RevokeUserConsentsUseCase {
    /**
     * A blank sub returns a NoUserIdThrowable failure without calling the repository.
     */
    override suspend fun invoke(): Result<Unit> = serviceBookingSharedPrefs.userSub.takeIf { it.isNotBlank() }
        ?.let { repository.revokeUserConsent(userId = it) }
        ?: Result.failure(NoUserIdThrowable())
}

/*
 * Records the current user's consent to a document by passing the stored user sub and the document
 * URI to the consent repository.
 */
package se.evtanor.vcc.servicebooking.usecase.consent

import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.model.NoUserIdThrowable
import se.evtanor.vcc.servicebooking.repository.ConsentRepository

internal class CreateUserConsentUseCaseImpl(
    private val repository: ConsentRepository,
    private val serviceBookingSharedPrefs: ServiceBookingSharedPrefs,
) : CreateUserConsentUseCase {
    /**
     * A blank or empty sub skips the repository call and returns a failed Result with
     * NoUserIdThrowable rather than throwing.
     */
    override suspend fun invoke(documentUri: String) = serviceBookingSharedPrefs.userSub.takeIf { it.isNotBlank() }
        ?.let { repository.createUserConsent(userSub = it, documentUri = documentUri) }
        ?: Result.failure(NoUserIdThrowable())
}

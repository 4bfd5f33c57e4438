/*
 * Picks the user's email from three sources in a fixed order and returns it lowercased. The
 * contact-details email comes first, then the fetched CRM email, then the saved value. It returns
 * an empty string when none passes PriceValidator.isValid.
 */
package se.evtanor.vcc.servicebooking.usecase.user

import se.evtanor.vcc.servicebooking.PriceValidator
import se.evtanor.vcc.servicebooking.datamanager.BookingDataSource
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository

class UserEmailUseCaseImpl(
    private val dsbUserRepository: DsbUserRepository,
    private val userProfileManager: BookingDataSource
) : UserEmailUseCase {
    override suspend fun invoke(): String {
        val dsbEmail = dsbUserRepository.customerContactDetails?.email
        val savedEmail = dsbUserRepository.name.value
        // This is fetched before the when, so the call runs even when the contact-details email
        // wins.
        val fetchedEmail = userProfileManager.getCrmUserEmail()
        val email = when {
            dsbEmail != null && PriceValidator.isValid(dsbEmail) -> {
                dsbEmail
            }
            fetchedEmail != null && PriceValidator.isValid(fetchedEmail) -> {
                fetchedEmail
            }
            savedEmail != null && PriceValidator.isValid(savedEmail) -> {
                savedEmail
            }
            else -> {
                ""
            }
        }
        return email.lowercase()
    }
}

package com.galrebex.servicebooking.data.usecases.user

import app.booking.api.BookingDraft
import se.evtanor.vcc.servicebooking.usecase.user.UserEmailUseCase
import com.galrebex.servicebooking.data.repository.UserProfileManager
import com.galrebex.servicebooking.data.utils.isNonBlankPatternMatch

/**
 * Concrete implementation of [UserEmailUseCase] that resolves the user's
 * email by checking (in order): the booking-form email, the email from the
 * profile service, and the booking-form name as last resort. Lowercases the
 * resolved value.
 */
internal class UserEmailUseCaseImpl(
    private val dsbUserRepository: BookingDraft,
    private val userProfileManager: UserProfileManager,
) : UserEmailUseCase {
    override suspend fun invoke(): String {
        val userEmail = dsbUserRepository.getCustomerDetails().email
        val guestName = dsbUserRepository.getName().value
        // All three candidates are read up front, so the profile lookup runs even when the form
        // email wins.
        val userEmailFromProfileService = userProfileManager.getUserId()

        // The first candidate passing isNonBlankPatternMatch wins; if none passes, the result is
        // an empty string.
        val email = when {
            userEmail != null && userEmail.isNonBlankPatternMatch() -> userEmail
            userEmailFromProfileService != null && userEmailFromProfileService.isNonBlankPatternMatch() -> userEmailFromProfileService
            guestName.isNonBlankPatternMatch() -> guestName
            else -> ""
        }

        // Lowercased so differently cased inputs resolve to one value.
        return email.lowercase()
    }
}

/*
 * Builds the internal UserEmailUseCaseImpl from a booking draft and a profile manager, and returns
 * it under the UserEmailUseCase interface.
 */
package com.galrebex.servicebooking.data.usecases.user

import app.booking.api.BookingDraft
import se.evtanor.vcc.servicebooking.usecase.user.UserEmailUseCase
import com.galrebex.servicebooking.data.repository.UserProfileManager

internal fun createUserEmailUseCase(
    dsbUserRepository: BookingDraft,
    userProfileManager: UserProfileManager,
): UserEmailUseCase =
    UserEmailUseCaseImpl(
        dsbUserRepository,
        userProfileManager,
    )

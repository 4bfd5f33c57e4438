/*
 * Builds a LoadUserContactDetailsUseCase that loads the user's contact details when saving user
 * data is available, and otherwise clears them.
 */
package com.galrebex.servicebooking.data.usecases.user

import com.galrebex.servicebooking.data.repository.DsbUserRepository
import vt.LoadUserContactDetailsUseCase
import vt.UserSaveDataAvailable

fun LoadUserContactDetailsUseCase.Companion.build(
    dsbUserRepository: DsbUserRepository,
    userSaveDataAvailable: UserSaveDataAvailable
): LoadUserContactDetailsUseCase =
    object : LoadUserContactDetailsUseCase {
        override suspend operator fun invoke() {
            if (!userSaveDataAvailable()) {
                dsbUserRepository.clearContactDetails()
                // Returning here means loadContactDetails is never reached after a clear.
                return
            }

            dsbUserRepository.loadContactDetails()
        }
    }

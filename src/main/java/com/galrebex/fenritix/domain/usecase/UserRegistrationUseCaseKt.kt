/*
 * Builds the registration use case, which hands the UserRegistration to the repository unchanged
 * and returns its Result, so success or failure is whatever the repository reports.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.UserRegistration
import com.galrebex.fenritix.domain.entity.UserRegistrationResponse
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun UserRegistrationUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): UserRegistrationUseCase {
    return object : UserRegistrationUseCase {

        override suspend operator fun invoke(userRegistration: UserRegistration): Result<UserRegistrationResponse> {
            return fenriTixRepository.registerUser(
                userRegistration
            )
        }
    }
}

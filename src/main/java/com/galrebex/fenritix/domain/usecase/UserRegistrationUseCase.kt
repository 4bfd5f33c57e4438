/*
 * Declares the suspending registration call that maps one UserRegistration to a Result of
 * UserRegistrationResponse.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.UserRegistration
import com.galrebex.fenritix.domain.entity.UserRegistrationResponse

interface UserRegistrationUseCase {
    suspend operator fun invoke(userRegistration: UserRegistration): Result<UserRegistrationResponse>

    companion object Factory
}

/*
 * Forgets the authorized user by delegating to the repository's sign-out and returning its result
 * as is.
 */
package com.galrebex.user.domain.usecases

import app.usermodule.UserRepository

internal class ForgetAuthorizedUserUseCaseImpl(private val userRepository: UserRepository) :
    ForgetAuthorizedUserUseCase {
    override suspend operator fun invoke(): Result<Unit> {
        return userRepository.signOut()
    }
}

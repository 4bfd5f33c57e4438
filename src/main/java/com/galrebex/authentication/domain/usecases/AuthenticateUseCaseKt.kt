/*
 * Builds an AuthenticateUseCase that hands the username and password to the repository and returns
 * its Result unchanged.
 */
package com.galrebex.authentication.domain.usecases

import com.galrebex.authentication.domain.AuthenticationRepository

fun AuthenticateUseCase.Builder.build(
    authenticationRepository: AuthenticationRepository
): AuthenticateUseCase = object : AuthenticateUseCase {
    override suspend fun authenticate(username: String, password: String): Result<Unit> {
        return authenticationRepository.authenticate(username, password)
    }
}

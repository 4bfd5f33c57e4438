package se.evtanor.vcc.domain.auth

import app.usermodule.UserRepository

/**
 * Use case to remove all authorized user data on device.
 */
internal class ForgetAuthorizedUserUseCaseImpl(
    private val userRepository: UserRepository,
) : AuthProvider {

    /**
     * The result of the repository's forget is passed through unchanged.
     */
    override suspend fun forgetAuthorizedUser() = userRepository.forget()
}

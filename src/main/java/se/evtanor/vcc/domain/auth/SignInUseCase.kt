package se.evtanor.vcc.domain.auth

/**
 * Signs in the user.
 */
fun interface SignInUseCase {
    suspend operator fun invoke(isAutoSignIn: Boolean): Result<SignInResult>

    /**
     * This companion is empty so that createPostSignInUseCase can be called on the interface name.
     */
    companion object
}

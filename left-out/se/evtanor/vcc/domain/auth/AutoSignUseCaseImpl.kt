/*
 * Signs in automatically inside a traced span. Without network it fails at once with an
 * IOException. Otherwise it loads the current user, refreshes the authentication token and then
 * runs the post-sign-in step. It stops at the first failure and returns it as a failed Result.
 */
package se.evtanor.vcc.domain.auth

import com.galrebex.auth.domain.IOException
import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase

class AutoSignUseCaseImpl(
    private val postSignInUseCase: PostSignInUseCase,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val getAuthenticationTokenUseCase: AuthUseCase,
    private val hasNetworkConnectivity: () -> Boolean,
) : AutoSignUseCase {
    private fun noConnectionFailure() = Result.failure<SignInResult>(IOException("No internet connection"))

    private suspend fun refreshAuthenticationToken(): String = getAuthenticationTokenUseCase().getOrThrow()

    override suspend operator fun invoke(): Result<SignInResult> =
        withSpan("Auto sign in span") { span ->
            if (!hasNetworkConnectivity()) return@withSpan noConnectionFailure()
            val authorizedUser = getAuthorizedUserUseCase.getCurrentUser()
            if (authorizedUser.isFailure) {
                // isFailure guarantees a non-null exception, so the lookup error is passed on
                // unchanged.
                return@withSpan Result.failure(authorizedUser.exceptionOrNull()!!)
            }
            runCatching {
                (authorizedUser.getOrNull() ?: throw UserNotFoundException()).also {
                    span.log("Found existing authorized user.")
                }

                refreshAuthenticationToken()
                postSignInUseCase().getOrThrow()
            }
        }
}

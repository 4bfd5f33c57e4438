/*
 * Fetches authentication user info, maps it to a User, saves it through the repository and, if the
 * save succeeds, pushes analytics parameters, all inside one tracing span.
 */
package com.galrebex.user.domain.usecases

import app.auth2.UserInfo
import com.galrebex.auth.domain.usecase.SuspendObjectSource
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.user.domain.entity.User
import app.usermodule.UserRepository

internal class SaveAuthorizedUserUseCaseImpl(
    private val userRepository: UserRepository,
    private val getAuthenticationUserInfoUseCase: SuspendObjectSource,
    private val saveUserAnalyticsParameters: suspend (User) -> Unit
) : GetUserUseCase {
    /**
     * An auth failure comes back with its original exception; runCatching turns errors from
     * mapping or saving into a failed Result instead of throwing them.
     */
    override suspend fun invoke(): Result<User> = withSpan("Save authorized user") {
        val authResult: Result<UserInfo> = getAuthenticationUserInfoUseCase()
        if (authResult.isFailure) {
            return@withSpan Result.failure(authResult.exceptionOrNull()!!)
        }

        runCatching {
            val user = authResult.getOrThrow().toUser()
            saveUser(user).getOrThrow()
        }
    }

    private suspend fun saveUser(user: User): Result<User> {
        val result = userRepository.saveUser(user)
        // Analytics run only after a successful save.
        if (result.isSuccess) {
            saveUserAnalyticsParameters(user)
        }
        return result
    }

    private fun UserInfo.toUser() = User(
        this.subject,
        this.accountId,
        this.firstName,
        this.lastName,
        this.market,
    )
}

/*
 * Reads the repository's latest observed user once, without suspending; a null value throws inside
 * runCatching and so becomes a failed Result holding IllegalStateException.
 */
package com.galrebex.user.domain.usecases

import app.usermodule.UserRepository

class GetCurrentUserUseCaseImpl(
    private val userRepository: UserRepository,
) : GetCurrentUserUseCase {
    override fun getCurrentUser() = runCatching {
        checkNotNull(userRepository.observeUser().value)
    }
}

package com.galrebex.user.domain.usecases

import app.usermodule.UserRepository
import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.Flow

class GetUserObservableUseCaseImpl(
    private val userRepository: UserRepository
) : GetUserObservableUseCase {

    /**
     * Passes the repository flow through unchanged, so every repository emission reaches
     * collectors.
     */
    override fun invoke(): Flow<User> = userRepository.observeUser()
}

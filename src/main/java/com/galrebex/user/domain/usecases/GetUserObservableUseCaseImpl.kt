package com.galrebex.user.domain.usecases

import app.usermodule.UserRepository
import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetUserObservableUseCaseImpl(
    private val userRepository: UserRepository
) : GetUserObservableUseCase {

    /**
     * Passes the repository flow through, so every emission of a signed-in user reaches
     * collectors.
     */
    override fun invoke(): Flow<User> = userRepository.observeUser().filterNotNull()
}

package com.galrebex.user.domain.usecases

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Updates equal to the previous user are dropped, so name changes still pass; the first emission
 * always passes.
 */
class GetUserNameObservableUseCaseImpl(
    private val getUserObservableUseCase: GetUserObservableUseCase
) : GetUserNameObservableUseCase {
    // Emits a user only when it changes.
    override fun invoke(): Flow<User> = getUserObservableUseCase().distinctUntilChanged()
}

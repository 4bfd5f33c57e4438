package com.galrebex.user.domain.usecases

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Updates that keep the same subject are dropped even if other fields change; the first emission
 * always passes.
 */
class GetUserNameObservableUseCaseImpl(
    private val getUserObservableUseCase: GetUserObservableUseCase
) : GetUserNameObservableUseCase {
    // Emits a user only when its subject changes.
    override fun invoke(): Flow<User> = getUserObservableUseCase().distinctUntilChangedBy { user: User? -> user?.subject }
}

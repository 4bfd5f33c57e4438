package com.galrebex.user.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import user.AuthorizedUser

/**
 * Wraps the user observable use case and emits the user only when the user's id changes.
 */
class GetOnUserChangedObservableUseCaseImpl(
    private val getUserObservableUseCase: GetUserUseCase
) : UserUseCaseWrapper {
    override operator fun invoke(): Flow<AuthorizedUser?> {
        // Other field changes for the same user are dropped; consecutive nulls collapse into one
        // emission.
        return getUserObservableUseCase().distinctUntilChangedBy { userEntity ->
            userEntity?.id
        }
    }
}

package com.galrebex.user.domain.usecases

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.Flow

/**
 * Source stream of users that GetUserNameObservableUseCaseImpl narrows down to changed users.
 */
interface GetUserObservableUseCase {
    operator fun invoke(): Flow<User>
}

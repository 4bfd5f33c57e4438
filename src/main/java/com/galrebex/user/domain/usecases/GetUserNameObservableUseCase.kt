/*
 * Declares an invokable stream of users.
 */
package com.galrebex.user.domain.usecases

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.Flow

interface GetUserNameObservableUseCase {
    operator fun invoke(): Flow<User>
}

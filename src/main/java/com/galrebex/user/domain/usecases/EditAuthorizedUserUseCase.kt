package com.galrebex.user.domain.usecases

import com.galrebex.user.domain.entity.User

/**
 * Saves an edited user.
 */
interface EditAuthorizedUserUseCase {
    suspend fun editUser(user: User): Result<User>
}

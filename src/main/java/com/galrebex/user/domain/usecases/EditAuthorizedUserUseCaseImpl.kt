/*
 * Edits the authorized user by passing it straight to the repository's save and returning that
 * result unchanged.
 */
package com.galrebex.user.domain.usecases

import com.galrebex.user.domain.entity.User
import app.usermodule.UserRepository

internal class EditAuthorizedUserUseCaseImpl(private val userRepository: UserRepository) :
    EditAuthorizedUserUseCase {
    override suspend fun editUser(user: User): Result<User> {
        return userRepository.saveUser(user)
    }
}

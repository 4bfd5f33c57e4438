/*
 * Declares a suspending, invokable lookup of a user, wrapped in a Result.
 */
package com.galrebex.user.domain.usecases

import com.galrebex.user.domain.entity.User

interface GetUserUseCase {
    suspend operator fun invoke(): Result<User>
}

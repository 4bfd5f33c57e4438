/*
 * Declares a non-suspending lookup of the current user, wrapped in a Result.
 */
package com.galrebex.user.domain.usecases

import com.galrebex.user.domain.entity.User

interface GetCurrentUserUseCase {
    fun getCurrentUser(): Result<User>
}

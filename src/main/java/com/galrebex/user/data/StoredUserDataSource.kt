/*
 * Contract for saving, loading and clearing a single stored User, with every outcome reported as a
 * Result.
 */
package com.galrebex.user.data

import com.galrebex.user.domain.entity.User

interface StoredUserDataSource {
    suspend fun saveUser(user: User): Result<Unit>

    fun loadUser(): Result<User?>

    suspend fun clearUser(): Result<Unit>

    companion object
}

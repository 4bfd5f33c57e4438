/*
 * Defines how to observe the current nullable user, save a user and sign out, with outcomes
 * reported as Result.
 */
package app.usermodule

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {
    fun observeUser(): StateFlow<User?>
    suspend fun saveUser(user: User): Result<User>
    suspend fun signOut(): Result<Unit>

    companion object
}

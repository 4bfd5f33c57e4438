/*
 * Keeps the current User in a StateFlow that mirrors the stored data source. The flow is loaded
 * once at construction, set after a successful save and reset to null after a successful sign-out.
 * Failures leave the flow unchanged.
 */
package com.galrebex.user.data

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.MutableStateFlow
import app.usermodule.UserRepository

class UserRepositoryImpl(
    private val storedUserDataSource: StoredUserDataSource,
) : UserRepository {

    private val userState: MutableStateFlow<User?> = MutableStateFlow(null)

    /**
     * This is the same instance as userState. userState must stay declared above it, or
     * observeUser() would return a still-uninitialized null here.
     */
    private val mutableUserState: MutableStateFlow<User?> = observeUser()

    init {
        // A failed load keeps the initial null.
        storedUserDataSource.loadUser().onSuccess { observeUser().value = it }
    }

    override suspend fun signOut(): Result<Unit> = storedUserDataSource.clearUser().onSuccess {
        updateUserState(null)
    }

    override suspend fun saveUser(user: User): Result<User> = runCatching {
        storedUserDataSource.saveUser(user).onSuccess {
            updateUserState(user)
        }.getOrThrow()
        user
    }

    override fun observeUser(): MutableStateFlow<User?> = userState

    private fun updateUserState(user: User?) {
        mutableUserState.value = user
    }
}

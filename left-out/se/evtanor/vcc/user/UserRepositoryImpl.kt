/*
 * Keeps the current user in a state flow backed by a data source. The flow is seeded once from the
 * stored user at construction, and later saves or forgets change it only after the source reports
 * success.
 */
package se.evtanor.vcc.user

import kotlinx.coroutines.flow.MutableStateFlow

class UserRepositoryImpl(
    private val storedUserDataSource: UserDataSource
) : UserRepository {

    private val userStateFlow = MutableStateFlow<User?>(null).apply {
        storedUserDataSource.getUser().onSuccess {
            this.value = it
        }
    }

    override suspend fun forgetUser(): Result<Unit> {
        return storedUserDataSource.forgetUser().also { result ->
            if (result.isSuccess) {
                updateUserState(null)
            }
        }
    }

    override suspend fun save(user: User): Result<User> {

        // A failed saveUser result is rethrown by getOrThrow and caught below, so the caller gets
        // that failure and the flow keeps its old value.
        return runCatching {

            storedUserDataSource.saveUser(user).also { result ->
                if (result.isSuccess) {
                    updateUserState(user)
                }
            }.getOrThrow()

            Result.success(user)
        }.getOrElse {
            Result.failure(it)
        }

    }

    override fun getUserState(): MutableStateFlow<User?> = userStateFlow

    fun updateUserState(user: User?) {
        userStateFlow.value = user
    }
}

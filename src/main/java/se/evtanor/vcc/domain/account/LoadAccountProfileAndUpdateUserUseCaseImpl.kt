package se.evtanor.vcc.domain.account

import com.galrebex.account.profile.AccountProfile
import com.galrebex.account.profile.CfsProfile
import com.galrebex.user.domain.usecases.EditAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import se.evtanor.vcc.domain.user.GetSupportsParseUserFromProfileFirstUseCase
import se.evtanor.vcc.domain.user.UserNotFoundException
import se.evtanor.vcc.user.User

/**
 * Use case to update the authenticated user with data from profile.
 *
 * @param accountProfileRepository Use to fetch user profile.
 * @param getAuthorizedUserUseCase Use to fetch current user from local device.
 * @param editAuthorizedUserUseCase Use to update the authorized user in this device.
 */
internal class LoadAccountProfileAndUpdateUserUseCaseImpl(
    private val accountProfileRepository: AccountProfile<CfsProfile>,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val editAuthorizedUserUseCase: EditAuthorizedUserUseCase,
    private val getSupportsParseUserFromProfileFirstUseCase: GetSupportsParseUserFromProfileFirstUseCase,
) : AccountUseCase {

    override suspend fun updateUserFromProfile(user: User): Result<User> {
        // A failed profile fetch returns early, so no user is edited without a profile.
        val cfsProfile = accountProfileRepository.getProfile().getOrElse { throwable ->
            return Result.failure(throwable)
        }
        // Exceptions from either branch, such as a missing stored user or a failed edit, become a
        // failure result.
        return runCatching {
            // When enabled, the stored user is the base and [user] is unused; otherwise only the
            // names on [user] change.
            if (getSupportsParseUserFromProfileFirstUseCase()) {
                val currentUser = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
                    ?: throw UserNotFoundException()
                editAuthorizedUserUseCase(cfsProfile.mergeInto(currentUser)).getOrThrow()
            } else {
                val fName = cfsProfile.firstName ?: user.firstName
                val lName = cfsProfile.surname ?: user.surname
                editAuthorizedUserUseCase(user.copy(firstName = fName, surname = lName)).getOrThrow()
            }
        }
    }

    /**
     * Builds a user from this profile, taking missing fields from [user].
     */
    private fun CfsProfile.mergeInto(user: User): User {
        // Each field falls back separately: a profile with only a first name keeps the stored
        // surname, uuid and username.
        val firstName = firstName ?: user.firstName
        val surname = surname ?: user.surname
        val uuid = uuid ?: user.uuid
        val username = username ?: user.username
        return User(
            uuid = uuid,
            username = username,
            firstName = firstName,
            surname = surname,
        )
    }
}

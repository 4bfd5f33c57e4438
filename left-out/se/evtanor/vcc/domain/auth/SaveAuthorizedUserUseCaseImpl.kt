/*
 * Saves the signed-in user through the repository, building it from the CFS account profile or
 * from the authentication token info. A feature check picks the path: when it is off, only the
 * token info is mapped and saved. When it is on, the profile is mapped first, and any blank field
 * triggers a token fetch and a merge in which profile values win. If the profile path fails, a
 * token-based save is attempted, but the profile result is still what is returned.
 */
package se.evtanor.vcc.domain.auth

import com.galrebex.account.profile.AccountProfile
import com.galrebex.account.profile.CfsProfile
import com.galrebex.authentication.domain.AuthenticationTokenInfo
import com.galrebex.authentication.domain.usecases.GetAuthenticationTokenInfoUseCase
import se.evtanor.vcc.domain.user.GetSupportsParseUserFromProfileFirstUseCase
import se.evtanor.vcc.user.User
import app.usermodule.UserRepository

class SaveAuthorizedUserUseCaseImpl(
    private val userRepository: UserRepository,
    private val getAuthenticationTokenInfoUseCase: GetAuthenticationTokenInfoUseCase,
    private val accountProfileRepository: AccountProfile<CfsProfile>,
    private val getSupportsParseUserFromProfileFirstUseCase: GetSupportsParseUserFromProfileFirstUseCase,
) : AuthService {
    override suspend fun invoke(): Result<User> {
        if (!getSupportsParseUserFromProfileFirstUseCase.invoke()) {
            // getOrThrow inside mapCatching turns a failed save into a failure of the single
            // returned Result instead of nesting Results.
            return getAuthenticationTokenInfoUseCase()
                .mapCatching { token -> saveUser(mapTokenInfoToUser(tokenInfo = token)).getOrThrow() }
        }
        // Use CFS profile as initial preference; on failure also save the user from the authentication token.
        val result: Result<User> = accountProfileRepository.getProfile().mapCatching { userProfile ->
            saveUserFromProfileResponse(userProfile).getOrThrow()
        }
        // The fallback's own outcome is not examined, so the caller still receives the profile
        // failure.
        if (result.isFailure) {
            saveUserFromAuthenticationToken()
        }
        return result
    }

    private suspend fun saveUserFromProfileResponse(userProfile: CfsProfile): Result<User> {
        val user = mapProfileToUser(userProfile)
        // A profile with every field present is saved without contacting the token use case.
        return if (!hasMissingFields(user)) {
            saveUser(user)
        } else {
            // Blank profile fields are filled in from the authentication token.
            getAuthenticationTokenInfoUseCase()
                .mapCatching { tokenInfo -> saveUser(mergeUser(user, tokenInfo)) }
                .getOrThrow()
        }
    }

    /**
     * The outer Result fails if fetching the token fails; the inner Result holds the outcome of
     * the save.
     */
    private suspend fun saveUserFromAuthenticationToken(): Result<Result<User>> {
        return getAuthenticationTokenInfoUseCase()
            .mapCatching { token -> saveUser(mapTokenInfoToUser(tokenInfo = token)) }
    }

    private suspend fun saveUser(user: User): Result<User> {
        return userRepository.save(user)
    }

    /**
     * isBlank treats empty and whitespace-only strings alike, and the mappers turn nulls into "",
     * so a null field also counts as missing.
     */
    private fun hasMissingFields(user: User): Boolean {
        return user.uuid.isBlank() ||
            user.username.isBlank() ||
            user.surname.isBlank() ||
            user.firstName.isBlank()
    }
}

private fun mapProfileToUser(profile: CfsProfile): User {
    return User(
        uuid = profile.uuid ?: "",
        username = profile.username ?: "",
        firstName = profile.firstName ?: "",
        surname = profile.surname ?: "",
    )
}

private fun mergeUser(
    existingUser: User,
    authenticationTokenInfo: AuthenticationTokenInfo,
): User {
    val tokenUser = mapTokenInfoToUser(authenticationTokenInfo)
    return User(
        uuid = valueOrFallback(existingUser.uuid, tokenUser.uuid),
        username = valueOrFallback(existingUser.username, tokenUser.username),
        surname = valueOrFallback(existingUser.surname, tokenUser.surname),
        firstName = valueOrFallback(existingUser.firstName, tokenUser.firstName),
    )
}

/**
 * Example: a value of " " with fallback "anna" gives "anna", while a value of "bo" is kept even
 * when the fallback is blank.
 */
private fun valueOrFallback(value: String, fallback: String): String {
    return if (value.isBlank()) fallback else value
}

private fun mapTokenInfoToUser(tokenInfo: AuthenticationTokenInfo): User {
    return User(
        uuid = tokenInfo.uuid ?: "",
        username = tokenInfo.username ?: "",
        firstName = tokenInfo.firstName ?: "",
        surname = tokenInfo.surname ?: "",
    )
}

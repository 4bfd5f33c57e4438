/*
 * Keeps the signed-in session: sign-in goes to the remote source, the response is checked and
 * mapped, and the result is saved locally. Token requests return the stored access token,
 * refreshing it first when it has expired. getAuthenticationToken holds a Mutex across load,
 * refresh and save, so concurrent callers wait and then read the saved token instead of each
 * starting a refresh. Failures from all three suspend operations go through
 * authenticationMapper.toException, so callers get a failed Result carrying the mapped exception.
 * The log extension returns its receiver, which lets logging be chained onto values.
 */
package com.galrebex.authentication.data

import com.galrebex.authentication.domain.AuthenticationException
import com.galrebex.authentication.domain.AuthenticationRepository
import com.galrebex.authentication.domain.AuthenticationTokenInfo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger as Logger2

/**
 * Implementation of the [AuthenticationRepository] that handles authentication logic,
 * including sign-in, token refreshing, and clearing the stored authentication data.
 *
 * - [AuthenticationLocalDataSource] stores the authentication data.
 * - [AuthenticationRemoteDataSource] fetches data from the backend.
 */
class AuthenticationRepositoryImpl(
    private val authenticationDataSource: AuthenticationLocalDataSource,
    private val authenticationTokenParser: AuthenticationSessionManager,
    private val authenticationRemoteDataSource: AuthenticationRemoteDataSource,
    private val authenticationMapper: AuthenticationMapper,
) : AuthenticationRepository {
    /**
     * Guards only getAuthenticationToken; authenticate and clear write storage without taking it.
     */
    private val mutex = Mutex()

    /**
     * True whenever any data is stored, whether or not the token has expired.
     */
    override val isAuthenticated: Boolean
        get() = (authenticationDataSource.load() != null).log("Is user authenticated")

    override fun clear() {
        authenticationDataSource.clear()
        Unit.log("Authentication data source cleared")
    }

    override suspend fun getAuthenticationToken(): Result<String> =
        runCatching {
            mutex.withLock {
                val currentData =
                    authenticationDataSource.load()
                        ?: throw AuthenticationException.UserNotSignedInException(
                            description = "No authentication data found. Sign in required.",
                        )
                // Returning from runCatching here also leaves withLock, which releases the lock.
                if (currentData.hasAuthenticationTokenExpired().not()) {
                    // The token itself is not written to the log
                    return@runCatching currentData.authenticationToken.also {
                        Logger2.debug("AuthenticationRepository", "Valid authentication token found. Refresh not needed.")
                    }
                }

                // getOrThrow rethrows a remote failure inside runCatching, so recoverCatching
                // below maps it.
                val response =
                    authenticationRemoteDataSource
                        .refresh(refreshToken = currentData.refreshToken)
                        .getOrThrow()

                // Throws before saving if the refresh response is incomplete, so the old data
                // stays stored.
                storeResponse(response = response)

                // The !! depends on load returning the data storeResponse just saved; a null would
                // throw and be mapped like any other failure.
                authenticationDataSource
                    .load()!!
                    .authenticationToken
                    .also { Logger2.debug("AuthenticationRepository", "RefreshAuthToken result") }
            }
        }.recoverCatching { throwable ->
            throwable
                .log("Failure in getAuthenticationToken")
                .run { throw authenticationMapper.toException(throwable = this) }
        }

    override suspend fun authenticate(username: String, password: String): Result<Unit> {
        val result =
            authenticationRemoteDataSource
                .authenticate(username = username, password = password)
                .mapCatching { response -> storeResponse(response = response) }
                .recoverCatching { throwable ->
                    val exception = authenticationMapper.toException(throwable = throwable)
                    // Only this mapped exception clears stored data; any other failure keeps the
                    // existing session.
                    if (exception is AuthenticationException.InvalidCredentialsException) {
                        clear()
                        exception.log("Clearing authentication because of invalid refresh token scenario")
                    }
                    // Throwing inside recoverCatching makes the returned Result a failure holding
                    // the mapped exception.
                    throw exception
                }

        return result.log("Authenticate result")
    }

    override suspend fun getAuthenticationTokenInfo(): Result<AuthenticationTokenInfo> =
        runCatching {
            val authenticationToken =
                authenticationDataSource.load()?.authenticationToken ?: throw AuthenticationException.UserNotSignedInException(
                    description = "No auth token found in data source",
                )

            // A parse failure passes through map unchanged and is rethrown by getOrThrow.
            authenticationTokenParser
                .parse(token = authenticationToken)
                .map { tokenData -> authenticationMapper.toTokenInfo(tokenData) }
                .getOrThrow()
                .log("Get authentication token info result")
        }.recoverCatching { throwable ->
            throwable
                .log("Failure in getAuthenticationTokenInfo")
                .run { throw authenticationMapper.toException(throwable = throwable) }
        }

    /**
     * The value is logged through its toString after the message, then returned unchanged.
     */
    fun <T> T.log(message: String): T = also { Logger2.debug("AuthenticationRepository", "$message: $this") }

    fun storeResponse(response: AuthenticationResponse) {
        // An expiresIn of null is rejected even when all three strings are present, as is a token
        // of only spaces.
        if (response.hasAnyNullOrBlankElements()) {
            throw AuthenticationException.InvalidAuthenticationResponse(description = "Response body is null or has blank elements")
        }

        val data = authenticationMapper.toData(response = response)
        authenticationDataSource.save(data = data)
    }
}

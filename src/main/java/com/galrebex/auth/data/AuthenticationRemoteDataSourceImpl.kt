/*
 * Wraps each authentication API call in runCatching, so any exception it throws comes back to the
 * caller as a failed Result rather than being thrown.
 */
package com.galrebex.auth.data

internal class AuthenticationRemoteDataSourceImpl(
    private val authenticationApi: AuthenticationApi,
) : AuthenticationRemoteDataSource {

    /**
     * The Result carries no data, only whether the configuration fetch threw.
     */
    override suspend fun getWellKnownConfiguration(): Result<Unit> {
        return runCatching {
            authenticationApi.fetchOpenIdConfiguration()
        }
    }

    override suspend fun refreshAuthentication(refreshToken: String): Result<RefreshAuthenticationResponse> {
        return runCatching {
            authenticationApi.refreshAuthToken(refreshToken = refreshToken)
        }
    }

    /**
     * Success means only that the revoke call returned without throwing.
     */
    override suspend fun revokeRefreshToken(refreshToken: String): Result<Unit> {
        return runCatching {
            authenticationApi.revokeToken(refreshToken)
        }
    }
}

package com.galrebex.auth.data

/**
 * Each call is wrapped in runCatching, so any thrown error, including coroutine cancellation,
 * comes back as Result.failure instead of propagating.
 */
internal class AuthenticationRemoteDataSourceImpl(
    private val authenticationApi: AuthenticationApi,
) : AuthenticationRemoteDataSource {

    override suspend fun getWellKnownConfiguration(): Result<Unit> {
        return runCatching {
            authenticationApi.getWellKnownConfiguration()
        }
    }

    override suspend fun refreshAuthToken(refreshToken: String): Result<RefreshAuthenticationResponse> {
        return runCatching {
            authenticationApi.refreshAuthentication(refreshToken = refreshToken)
        }
    }

    override suspend fun revokeRefreshToken(refreshToken: String): Result<Unit> {
        return runCatching {
            authenticationApi.revokeRefreshToken(refreshToken)
        }
    }
}

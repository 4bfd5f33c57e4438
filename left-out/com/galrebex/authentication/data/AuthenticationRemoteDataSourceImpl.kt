/*
 * Wraps every authentication API call in runCatching, so exceptions thrown by a call come back as
 * a failed Result instead of propagating.
 */
package com.galrebex.authentication.data

internal class AuthenticationRemoteDataSourceImpl(
    private val authenticationApi: AuthenticationApi,
    private val clientId: String,
    private val scope: List<String>,
) : AuthenticationRemoteDataSource {
    override suspend fun signIn(username: String, password: String) =
        runCatching {
            // The client id is sent with a "JWT" prefix, and scopes are joined with single spaces,
            // so [a, b] becomes "a b".
            authenticationApi.signIn(
                username = username,
                password = password,
                clientId = "JWT$clientId",
                scope = scope.joinToString(" "),
            )
        }

    override suspend fun refreshAuthToken(refreshToken: String) =
        runCatching {
            authenticationApi.refreshAuthToken(refreshToken = refreshToken)
        }
}

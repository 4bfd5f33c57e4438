/*
 * Builds the companion's remote data source by wrapping the given AuthenticationApi.
 */
package com.galrebex.auth.data

internal fun AuthenticationRemoteDataSource.Companion.createAuthenticationRemoteDataSource(
    authenticationApi: AuthenticationApi
): AuthenticationRemoteDataSource {
    return AuthenticationRemoteDataSourceImpl(authenticationApi)
}

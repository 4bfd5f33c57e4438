/*
 * Maps token-endpoint results and claims into the app's own types. Responses become
 * AuthenticationData stamped with the request time and both auth IDs, any Throwable becomes an
 * AuthenticationException, and parsed token data becomes UserInfo.
 */
package com.galrebex.auth.data

import com.galrebex.auth.domain.AuthenticationException
import java.time.Instant
import app.auth2.UserInfo

internal interface AuthenticationMapper {

    fun mapRefreshResponse(
        refreshAuthenticationResponse: RefreshAuthenticationResponse,
        previousRefreshToken: String,
        requestTime: Instant,
        initialAuthID: String?,
        currentAuthID: String?
    ): AuthenticationData

    fun mapAuthenticationResponse(
        authenticationResponse: AuthenticationCodeExchangeResponse,
        requestTime: Instant,
        initialAuthID: String?,
        currentAuthID: String?
    ): AuthenticationData

    fun mapException(failure: Throwable): AuthenticationException

    fun mapTokenData(authenticationTokenData: AuthenticationTokenData): UserInfo

    companion object
}

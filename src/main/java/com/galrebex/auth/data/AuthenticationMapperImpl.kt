/*
 * Turns token-endpoint responses, failures and parsed token claims into AuthenticationData,
 * AuthenticationException and UserInfo. Response mapping takes the expiry start from the caller's
 * request time and turns a missing expiry into zero. Failure mapping sorts a Throwable by type
 * and, for HTTP errors with a body, decodes that body through jsonDecoder and branches on the
 * lowercased error type. An invalid refresh token is reported with the expiry start of the data
 * currently held by authenticationDataSource. The strict-parsing checker is read on every
 * mapTokenData call, so a configuration change applies from the next call.
 */
package com.galrebex.auth.data

import com.galrebex.auth.domain.AuthenticationException
import com.galrebex.auth.domain.InvalidAuthenticationResponse
import com.galrebex.auth.domain.InvalidRefreshTokenException
import com.galrebex.auth.domain.InvalidRequest
import com.galrebex.auth.domain.JsonParseException
import com.galrebex.auth.domain.UnknownException
import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.auth.StringDecoder
import java.io.IOException
import java.time.Instant
import java.util.Locale
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import app.auth2.UserInfo

@Suppress("TooManyFunctions")
internal class AuthenticationMapperImpl(
        private val jsonDecoder: StringDecoder,
        private val authenticationDataSource: AuthenticationDataSource,
        private val supportsStrictAuthTokenParsing: HasConfigurationChecker,
) : AuthenticationMapper {

    /**
     * A null or blank refresh token in the response keeps previousRefreshToken, so a response
     * carrying "" leaves the stored token in use. A null expiresIn becomes an interval of 0
     * seconds.
     */
    override fun mapRefreshResponse(
            refreshAuthenticationResponse: RefreshAuthenticationResponse,
            previousRefreshToken: String,
            requestTime: Instant,
            initialAuthID: String?,
            currentAuthID: String?
    ): AuthenticationData = AuthenticationData(
            authenticationToken = refreshAuthenticationResponse.accessToken,
            refreshToken = refreshAuthenticationResponse.refreshToken.takeIf { !it.isNullOrBlank() }
                    ?: previousRefreshToken,
            idToken = refreshAuthenticationResponse.idToken,
            expiryStartTimeStampInMillis = requestTime.toEpochMilli(),
            expiryIntervalInSeconds = refreshAuthenticationResponse.expiresIn ?: 0,
            initialAuthID = initialAuthID,
            currentAuthID = currentAuthID
    )

    /**
     * Unlike the refresh mapping, missing tokens become empty strings and no earlier token is
     * carried over.
     */
    override fun mapAuthenticationResponse(
            authenticationResponse: AuthenticationCodeExchangeResponse,
            requestTime: Instant,
            initialAuthID: String?,
            currentAuthID: String?
    ): AuthenticationData = AuthenticationData(
            authenticationToken = authenticationResponse.accessToken.orEmpty(),
            refreshToken = authenticationResponse.refreshToken.orEmpty(),
            expiryStartTimeStampInMillis = requestTime.toEpochMilli(),
            idToken = authenticationResponse.idToken,
            expiryIntervalInSeconds = authenticationResponse.expiresIn ?: 0,
            initialAuthID = initialAuthID,
            currentAuthID = currentAuthID
    )

    /**
     * Handling if firstName, lastName, userName is missing: strict parsing throws, otherwise empty strings are used
     */
    override fun mapTokenData(authenticationTokenData: AuthenticationTokenData): UserInfo {
        val strictParsing = supportsStrictAuthTokenParsing()

        // In both branches each name prefers the camelCase claim over the lowercase one, and the
        // account ID tries userName, then username, then email. Strict mode throws
        // MalformedTokenException at the first missing value, which mapException reports as
        // InvalidAuthenticationResponse.
        if (strictParsing) {
            val firstName = authenticationTokenData.firstName ?: authenticationTokenData.firstname
                ?: throw MalformedTokenException("Missing first name")
            val lastName = authenticationTokenData.lastName ?: authenticationTokenData.lastname
                ?: throw MalformedTokenException("Missing last name")
            val accountId = authenticationTokenData.userName ?: authenticationTokenData.username
            ?: authenticationTokenData.email ?: throw MalformedTokenException("Missing acme Id")
            val subject = authenticationTokenData.subject ?: throw MalformedTokenException("Missing subject")
            val market = authenticationTokenData.market ?: throw MalformedTokenException("Missing market")
            return UserInfo(
                firstName = firstName,
                lastName = lastName,
                accountId = accountId,
                subject = subject,
                market = market
            )
        } else {
            // Lenient mode never throws: every missing claim becomes an empty string, so callers
            // cannot tell an absent value from an empty one.
            val firstName = authenticationTokenData.firstName ?: authenticationTokenData.firstname ?: ""
            val lastName = authenticationTokenData.lastName ?: authenticationTokenData.lastname ?: ""
            val accountId = authenticationTokenData.userName ?: authenticationTokenData.username
            ?: authenticationTokenData.email ?: ""
            val subject = authenticationTokenData.subject ?: ""
            val market = authenticationTokenData.market ?: ""
            return UserInfo(
                firstName = firstName,
                lastName = lastName,
                accountId = accountId,
                subject = subject,
                market = market
            )
        }
    }

    /**
     * Cases are checked in order, so an AuthenticationException passes through unchanged, and I/O
     * and serialization failures keep only their message. An HttpException with no response, and
     * any other Throwable, becomes UnknownException with the failure's message.
     */
    override fun mapException(failure: Throwable): AuthenticationException = when (failure) {
        is AuthenticationException -> failure
        is IOException -> com.galrebex.auth.domain.IOException(failure.message)
        is SerializationException -> JsonParseException(failure.message)
        is MalformedTokenException -> InvalidAuthenticationResponse(failure.message)
        is HttpException -> failure.response()?.let { response ->
            // An empty error body is reported with the HTTP status message instead of being parsed
            if (response.errorBody()?.contentLength() == 0L) {
                UnknownException(response.message(), response.toString(), response.code())
            } else {
                // This branch is also reached when the error body is absent or its length is
                // unknown (-1), since only an exact 0 takes the branch above.
                val authenticationAuthErrorResponse = AuthenticationErrorResponse.parseResponse(response, jsonDecoder)
                mapErrorResponse(authenticationAuthErrorResponse)
            }
        } ?: UnknownException(failure.message)
        else -> UnknownException(failure.message)
    }

    private fun mapErrorResponse(authenticationAuthErrorResponse: ApiResult<AuthenticationErrorResponse>?): AuthenticationException {
        val errorDescription = authenticationAuthErrorResponse.description
        val errorCode = authenticationAuthErrorResponse.authErrorType?.lowercase()

        // Matching uses the lowercased type, so "INVALID_GRANT" maps like "invalid_grant", and
        // both "invalid_request" and "invalid request" give InvalidRequest. Any other or missing
        // type gives UnknownException carrying the type and the HTTP code.
        return when (errorCode) {
            "invalid_grant" -> mapInvalidGrantError(errorDescription)
            "invalid_client" -> mapInvalidClientError(errorDescription)
            "invalid_request", "invalid request" -> InvalidRequest(errorDescription)
            else -> UnknownException(errorDescription, errorType = errorCode, httpCode = authenticationAuthErrorResponse?.httpCode)
        }
    }

    /**
     * Only an invalid_grant whose description names a bad refresh token becomes
     * InvalidRefreshTokenException. Its instant is the expiry start of the stored data, or null
     * when nothing is stored.
     */
    private fun mapInvalidGrantError(errorDescription: String?): AuthenticationException = if (isInvalidRefreshTokenMessage(errorDescription)) {
        val instant = authenticationDataSource.getAuthenticationData()?.let { Instant.ofEpochMilli(it.expiryStartTimeStampInMillis) }
        InvalidRefreshTokenException(instant, errorDescription)
    } else {
        UnknownException(errorDescription, errorType = "invalid_grant")
    }

    private fun mapInvalidClientError(errorDescription: String?): UnknownException = UnknownException(
        errorDescription,
        errorType = "invalid_client"
    )
    /**
     * Matching is case-sensitive and needs both parts. "The refresh token is invalid" and "refresh
     * token expired" match, while "Invalid refresh token" does not because "Invalid" is
     * capitalized, and null matches nothing.
     */
    private fun isInvalidRefreshTokenMessage(message: String?): Boolean {
        val containsInvalid = message != null && (message.contains("invalid") || message.contains("expired"))
        val containsRefreshToken = message != null && message.contains("refresh token")
        return containsInvalid && containsRefreshToken
    }
}

/*
 * Extension functions on Span that record authentication diagnostics as span attributes and log
 * messages. They cover connection checks, token expiry, app state, auth IDs, HTTP failures,
 * network availability and token ages. Each function writes only to its receiver span and shares
 * no state with the others, so they can be called in any order. Elapsed times are worked out
 * against the current wall clock and reported in whole seconds.
 */
package app.auth

import com.galrebex.auth.data.AuthenticationData
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.auth.data.AuthenticationTokenParser
import com.galrebex.auth.data.RefreshAuthenticationResponse
import com.galrebex.observability.traces.domain.span.Span
import retrofit2.HttpException
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Span.logConnectionValidation(connectionValidationSucceeded: Boolean, connectionValidationDuration: Long) {
    setBooleanAttribute("connectionValidationSucceeded", connectionValidationSucceeded)
    setLongAttribute("connectionValidationDuration", connectionValidationDuration)
}

fun Span.logRefreshTokenExpiry(
    authenticationTokenParser: AuthenticationTokenParser,
    refreshAuthenticationResponse: RefreshAuthenticationResponse?,
) {
    // Nothing is recorded unless the token parses, the response carries expiresIn and the parsed
    // data has expiresAt. Current epoch seconds are subtracted from expiresAt, so expiresAt is
    // treated as epoch seconds: expiresAt 5000 at now 4400 gives 600.
    authenticationTokenParser.parseToken(refreshAuthenticationResponse?.accessToken)
        .getOrNull()?.let { restoredData ->
            refreshAuthenticationResponse?.expiresIn?.let { responseExpiresIn ->
                restoredData.expiresAt?.let { accessTokenExpiresAt ->
                    val accessTokenExpiresIn =
                        accessTokenExpiresAt - Instant.now().toEpochMilli().toDuration(DurationUnit.MILLISECONDS).inWholeSeconds

                    log("responseExpiresIn: $responseExpiresIn seconds, accessTokenExpiresIn: $accessTokenExpiresIn seconds")
                    setIntAttribute("responseExpiresIn", responseExpiresIn)
                    setLongAttribute("accessTokenExpiresIn", accessTokenExpiresIn)
                    // This is true only for a present but empty refresh token, so an empty token
                    // also makes hasRefreshToken true.
                    setBooleanAttribute(
                        "refreshTokenEmpty",
                        refreshAuthenticationResponse?.refreshToken?.isEmpty() == true,
                    )
                    setBooleanAttribute(
                        "hasRefreshToken",
                        refreshAuthenticationResponse?.refreshToken != null,
                    )
                }
            }
        }
}

fun Span.logAppState(appState: String) {
    setStringAttribute("app_state", appState)
}

fun Span.logAuthTokenChange(
    currentAuthenticationData: AuthenticationData,
    savedAuthenticationData: AuthenticationData,
) {
    // Only whether the two tokens differ is logged, never the token values.
    log("Auth token changed: ${currentAuthenticationData.authenticationToken != savedAuthenticationData.authenticationToken}")
}

fun Span.logAuthIds(authenticationData: AuthenticationData) {
    authenticationData.initialAuthID?.let { initialAuthID ->
        setStringAttribute("initialAuthID", initialAuthID)
    }
    // The current ID is stored under the previousAuthID key, while logNewAuthId stores the same
    // field under newAuthID.
    authenticationData.currentAuthID?.let { currentAuthID ->
        setStringAttribute("previousAuthID", currentAuthID)
    }
}

/**
 * Other failure types leave the span untouched. Reading the error body with string() consumes it,
 * and a missing body is recorded as an empty string.
 */
fun Span.logHttpError(failure: Throwable) {
    if (failure is HttpException) {
        setIntAttribute("http_code", failure.code())
        setStringAttribute("http_message", failure.message())
        setStringAttribute("http_error_body", failure.response()?.errorBody()?.string() ?: "")
    }
}

fun Span.logNetworkAvailability(isNetworkAvailable: Boolean?) {
    // A null availability is recorded as false.
    setBooleanAttribute("networkAvailable", isNetworkAvailable == true)
}

internal fun Span.logTokenAges(
    currentAuthenticationData: AuthenticationData,
    authenticationDataSource: AuthenticationDataSource,
) {
    // inWholeSeconds truncates, so 90500 ms since expiryStartTimeStampInMillis is recorded as 90.
    setLongAttribute(
        "pastFromLastTokenCreation",
        (System.currentTimeMillis() - currentAuthenticationData.expiryStartTimeStampInMillis)
            .toDuration(DurationUnit.MILLISECONDS)
            .inWholeSeconds,
    )

    // This attribute is skipped when the lookup fails or the stored timestamp is zero or negative.
    authenticationDataSource.getLastLoginTime().getOrNull()?.let { initialLoginTimestamp ->
        if (initialLoginTimestamp > 0L) {
            setLongAttribute(
                "pastFromInitialTokenCreation",
                (System.currentTimeMillis() - initialLoginTimestamp)
                    .toDuration(DurationUnit.MILLISECONDS)
                    .inWholeSeconds,
            )
        }
    }
}

fun Span.logNewAuthId(authenticationData: AuthenticationData) {
    authenticationData.currentAuthID?.let { newAuthId ->
        setStringAttribute("newAuthID", newAuthId)
    }
}

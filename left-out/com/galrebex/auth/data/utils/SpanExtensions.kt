/*
 * Extension functions that write authentication telemetry onto a Span as attributes and events:
 * auth IDs, connection validation, token expiry, HTTP failures, network and app state, and time
 * since token creation. Each writes directly to the receiving span and returns nothing useful.
 */
package com.galrebex.auth.data.utils

import com.galrebex.auth.data.AuthenticationData
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.auth.data.AuthenticationResponse
import com.galrebex.auth.data.AuthenticationTokenParser
import com.galrebex.observability.traces.domain.span.Span
import java.time.Instant
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.HttpException

/**
 * The current ID is written as "previousAuthID", so call this with the data from before the change
 * and setNewAuthId with the data from after it. Null IDs are skipped.
 */
internal fun Span.setAuthIdAttributes(
    authenticationData: AuthenticationData,
) {
    authenticationData.initialAuthID?.let {
        setAttribute("initialAuthID", it)
    }

    authenticationData.currentAuthID?.let {
        setAttribute("previousAuthID", it)
    }
}

internal fun Span.setNewAuthId(
    authenticationData: AuthenticationData,
) {
    authenticationData.currentAuthID?.let {
        setAttribute("newAuthID", it)
    }
}

internal fun Span.recordConnectionValidation(
    connectionValidationSucceeded: Boolean,
    connectionValidationDuration: Long,
) {
    setAttribute("connectionValidationSucceeded", connectionValidationSucceeded)
    setAttribute("connectionValidationDuration", connectionValidationDuration)
}

internal fun Span.recordResponseExpiry(
    authenticationTokenParser: AuthenticationTokenParser,
    refreshAuthenticationResponse: AuthenticationResponse?,
) {
    val accessTokenDecoded = authenticationTokenParser
        .parse(refreshAuthenticationResponse?.accessToken).getOrNull()
    val responseExpiresIn = refreshAuthenticationResponse?.expiresIn
    val accessTokenExpiration =
        accessTokenDecoded?.expiresAt
    // Nothing is recorded unless the token parses, has an expiry, and the response has expiresIn.
    // Current time is reduced to whole epoch seconds before the subtraction. For example, now =
    // 1_700_000_000_000 ms gives 1_700_000_000, and expiresAt = 1_700_003_600 then yields 3600.
    if (responseExpiresIn != null && accessTokenExpiration != null) {
        // Remaining lifetime of the access token, in seconds from now
        val secondsToExpiryAccessToken = accessTokenExpiration - Instant.now().toEpochMilli()
            .toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
        addEvent("responseExpiresIn: $responseExpiresIn seconds, accessTokenExpiresIn: $secondsToExpiryAccessToken seconds")
        setAttribute("responseExpiresIn", responseExpiresIn)
        setAttribute("accessTokenExpiresIn", secondsToExpiryAccessToken)
        // True only for a present but empty refresh token. A null token gives false here and is
        // reported by hasRefreshToken instead.
        setAttribute(
            "refreshTokenEmpty",
            refreshAuthenticationResponse?.refreshToken?.isEmpty() == true,
        )
        setAttribute("hasRefreshToken", refreshAuthenticationResponse?.refreshToken != null)
    }
}

/**
 * Only HttpException is recorded. Any other throwable leaves the span untouched.
 */
internal fun Span.recordHttpException(failure: Throwable) {

    if (failure is HttpException) {
        setAttribute("http_code", failure.code())
        setAttribute("http_message", failure.message())
        // A missing response or error body is recorded as an empty string.
        setAttribute("http_error_body", failure.response()?.errorBody()?.string() ?: "")
    }
}

internal fun Span.recordAccessTokenChange(
    currentAuthenticationData: AuthenticationData,
    savedAuthenticationData: AuthenticationData,
) {
    // Only whether the token changed goes into the event, never the token values.
    val accessTokenChanged = currentAuthenticationData.accessToken != savedAuthenticationData.accessToken
    addEvent("Access token changed: $accessTokenChanged")
}

internal fun Span.setNetworkAvailable(isNetworkAvailable: Boolean?) {
    // An unknown (null) network state is recorded as false.
    setAttribute("networkAvailable", isNetworkAvailable == true)
}

internal fun Span.setAppState(appState: String) = setAttribute("app_state", appState)

/**
 * Both values are fixed: retry support is always reported with a one-hour delay.
 */
internal fun Span.setRetrySupport() {
    setAttribute("supportsRetry", true)
    setAttribute("retryDelayInHours", 1L)
}

internal suspend fun Span.trackTokenCreation(
    currentAuthenticationData: AuthenticationData,
    authenticationDataSource: AuthenticationDataSource,
) {
    val currentAccessTokenExpiryTimeStampInMs = currentAuthenticationData.expiryStartTimeStampInMillis
    // Elapsed milliseconds since the current token's expiry start, truncated to whole seconds. For
    // example, 90_500 ms becomes 90.
    val durationCurrent = System.currentTimeMillis() - currentAccessTokenExpiryTimeStampInMs
    setAttribute("pastFromLastTokenCreation", durationCurrent.milliseconds.inWholeSeconds)
    val initialCreationTimestamp = authenticationDataSource.getInitialTokenCreationTimestamp().getOrNull()
    // The initial-timestamp attribute is skipped when the lookup fails, returns null, or is zero
    // or negative.
    if (initialCreationTimestamp!=null && initialCreationTimestamp > 0) {
        val durationInitial = System.currentTimeMillis() - initialCreationTimestamp
        setAttribute("pastFromInitialTokenCreation", durationInitial.milliseconds.inWholeSeconds)
    }
}

/*
 * Serves the stored authentication token and refreshes it through a remote data source when it has
 * expired, under a mutex so only one refresh runs at a time. The stored isWebFlow flag picks
 * between the web-flow and regular remote sources, both for refresh and for revoke. A refresh
 * checks the persistent invalid flag, can validate connectivity, calls the API, saves the mapped
 * response and then re-reads it from the local data source, recording each step in tracing spans.
 * Failures are mapped by AuthenticationMapper. A mapped InvalidRefreshTokenException sets the
 * invalid flag, so later refreshes fail fast until clearAuthentication resets it.
 */
package com.galrebex.auth.data

import app.auth.logAppState
import app.auth.logAuthIds
import app.auth.logAuthTokenChange
import app.auth.logConnectionValidation
import app.auth.logHttpError
import app.auth.logNetworkAvailability
import app.auth.logNewAuthId
import app.auth.logRefreshTokenExpiry
import app.auth.logTokenAges
import app.auth2.UserInfo
import app.buildinfo.BuildType
import app.logging.debug
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.auth.domain.ConnectionValidationFailed
import com.galrebex.auth.domain.InvalidRefreshTokenException
import com.galrebex.auth.domain.UserNotSignedInException
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.auth.RetryFailedRefreshTokenRequestConfig
import com.galrebex.observability.traces.domain.span.AttributeValue
import com.galrebex.observability.traces.domain.span.ParentSpan
import com.galrebex.observability.traces.domain.span.Span
import com.galrebex.observability.traces.domain.span.withSpan
import flags.FlagProvider
import tokenstatus.RefreshTokenStatusRepository
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Feature checkers such as supportsRetryFailedRefreshTokenRequest are invoked on every use, so
 * their answers can differ between steps of one refresh.
 */
internal class AuthenticationRepositoryImpl(
    private val authenticationDataSource: AuthenticationDataSource,
    private val authenticationRemoteDataSource: AuthenticationRemoteDataSource,
    private val webFlowAuthenticationRemoteDataSource: AuthenticationRemoteDataSource,
    private val authenticationMapper: AuthenticationMapper,
    private val authenticationTokenParser: AuthenticationTokenParser,
    private val persistentCookieJar: PersistentCookieJar,
    private val refreshTokenStatusRepository: RefreshTokenStatusRepository,
    private val getAppLifecycleStateObservableUseCase: AppLifecycleStateUseCase,
    private val getBuildTypeUseCase: () -> BuildType,
    private val supportsTrackTokenCreation: HasConfigurationChecker,
    private val retryRefreshTokenScheduler: RefreshTokenStore,
    private val supportsRetryFailedRefreshTokenRequest: HasConfigurationChecker,
    private val getRetryFailedRefreshTokenRequestConfig: RemoteConfigurationProvider<RetryFailedRefreshTokenRequestConfig>,
    private val supportsShouldValidateConnection: HasConfigurationChecker,
    private val networkAvailability: FlagProvider,
) : AuthenticationRepository {
    /**
     * Only resets the persistent invalid-refresh-token flag to false; stored authentication data
     * and cookies are left untouched.
     */
    override fun clearAuthentication() {
        refreshTokenStatusRepository.setInvalid(false)
    }

    override suspend fun revokeRefreshToken(): Result<Unit> = runCatching {
        // Read before clearing, because the refresh token and flow type are still needed for the
        // remote revoke after local data is gone.
        val authenticationData = authenticationDataSource.getAuthenticationData()
        val refreshToken = authenticationData?.refreshToken

        // Local data and cookies are cleared before the network call, so they are gone even when
        // the remote revoke fails.
        clearAuthenticationData()
        persistentCookieJar.clear()

        // With no stored data or no refresh token, only the local clearing happens.
        if (authenticationData != null && refreshToken != null) {
            // A null isWebFlow counts as the regular flow.
            val dataSource = if (authenticationData.isWebFlow == true) {
                webFlowAuthenticationRemoteDataSource
            } else {
                authenticationRemoteDataSource
            }
            // A remote failure is only logged and not rethrown, so the method still returns
            // success unless the local clearing itself throws.
            dataSource.revokeRefreshToken(refreshToken = refreshToken)
                .logAndReturn("Revoke refresh token request completed.")
                .exceptionOrNull()
                ?.let { logAndReturn("Revoke refresh token request failed. $it") }
        }
    }

    /**
     * True for any stored data, including data whose token has expired.
     */
    override fun isAuthenticated(): Boolean = authenticationDataSource.getAuthenticationData() != null

    override suspend fun getAuthenticationToken(): Result<String> =
        try {
            // A caller that waits here re-reads stored data after the lock is released, so it sees
            // whatever an earlier refresh saved.
            mutex.withLock {
                // With no stored data, UserNotSignedInException is thrown and then mapped in the
                // outer catch.
                authenticationDataSource.getAuthenticationData()
                    ?.let { authenticationData ->
                        if (authenticationData.isExpired()) {
                            // Throws immediately if an earlier refresh already marked the refresh
                            // token invalid, avoiding a network call.
                            ensureRefreshTokenValid()
                            val attributes = buildMap<String, AttributeValue> {
                                put("supportsRetry", AttributeValue.BooleanValue(supportsRetryFailedRefreshTokenRequest()))
                                if (supportsRetryFailedRefreshTokenRequest()) {
                                    // Falls back to 0 when the remote config is missing or fails
                                    // to load.
                                    put("retryDelayInHours", AttributeValue.LongValue(getRetryFailedRefreshTokenRequestConfig.get().getOrNull()?.initialDelayInHours ?: 0L))
                                }
                            }
                            withSpan(spanName = "Refresh authentication token", spanAttributes = attributes) { span ->
                                val networkAvailable = networkAvailability.observeFlag().first()
                                span.logNetworkAvailability(networkAvailable)

                                // May throw ConnectionValidationFailed, which escapes the span and
                                // is mapped in the outer catch.
                                validateConnection()

                                span.logAuthIds(authenticationData)

                                val isWebFlow = authenticationData.isWebFlow == true
                                val remoteDataSource = if (isWebFlow) {
                                    webFlowAuthenticationRemoteDataSource
                                } else {
                                    authenticationRemoteDataSource
                                }

                                if (supportsTrackTokenCreation()) {
                                    span.logTokenAges(authenticationData, authenticationDataSource)
                                }

                                // Captured before the network call, so the saved data reflects
                                // when the request was sent rather than when the response arrived.
                                val requestTime = Instant.now()

                                runInSpan("Call refreshAuthToken from API") {
                                    if (supportsRetryFailedRefreshTokenRequest()) {
                                        // Removes this refresh token from the retry store before
                                        // the request; the same token is saved back only after the
                                        // response has been saved successfully.
                                        retryRefreshTokenScheduler.deleteRefreshToken(authenticationData.refreshToken)
                                    }
                                    remoteDataSource.refreshAuthentication(
                                        refreshToken = authenticationData.refreshToken,
                                    )
                                }.mapCatching { response ->
                                    runInSpan("Save response to data source") {
                                        // Keeps initialAuthID from the previous data and gives
                                        // every successful refresh a fresh random currentAuthID.
                                        saveAuthenticationData(
                                            response,
                                            previousRefreshToken = authenticationData.refreshToken,
                                            isWebFlow = isWebFlow,
                                            requestTime = requestTime,
                                            initialAuthID = authenticationData.initialAuthID,
                                            currentAuthID = UUID.randomUUID().toString(),
                                        )
                                        if (supportsRetryFailedRefreshTokenRequest()) {
                                            retryRefreshTokenScheduler.saveRefreshToken(authenticationData.refreshToken)
                                        }
                                    }

                                    // Expiry details from the response are logged only on develop
                                    // builds.
                                    if (getBuildTypeUseCase().isDevelop) {
                                        runInSpan("Track access token expiry time") {
                                            logRefreshTokenExpiry(authenticationTokenParser, response)
                                        }
                                    }

                                    // The token is returned from the re-read stored data rather
                                    // than the raw response. If nothing was stored, the non-null
                                    // assertion throws, and recoverCatching maps that failure like
                                    // any other.
                                    runInSpan("Get new authentication data from data source") {
                                        authenticationDataSource.getAuthenticationData()
                                    }!!.also { newAuthenticationData ->
                                        span.logNewAuthId(newAuthenticationData)
                                        // Compares the old and new stored data, using the snapshot
                                        // taken before the refresh.
                                        span.logAuthTokenChange(authenticationData, newAuthenticationData)
                                    }.authenticationToken
                                }.recoverCatching { exception ->
                                    // An error body reads only once: the failure is mapped here and handed on mapped.
                                    throw markInvalidIfNeeded(exception).also { span.logHttpError(exception) }
                                }.also {
                                    // Runs for both success and failure, recording the app
                                    // lifecycle state at the moment the refresh finished.
                                    span.logAppState(getAppLifecycleStateObservableUseCase().value.name)
                                }.logAndReturn("RefreshAuthToken result").getOrThrow()
                            }
                        } else {
                            // Token not expired: returned as stored with no network call.
                            authenticationData.authenticationToken.logAndReturn("Valid authentication token found. Refresh not needed.")
                        }
                    }
                    ?: throw UserNotSignedInException("No authentication data found. Sign in required.")
            }.let { token -> Result.success(token) }
        } catch (error: Throwable) {
            // Every failure, including ones already mapped in recoverCatching, passes through
            // mapException here.
            Result.failure(authenticationMapper.mapException(error))
        }

    override suspend fun getAuthenticationUserInfo(): Result<UserInfo> = runInSpan("Get authentication token info") {
        // Both failure cases, a missing token and a failed parse, are mapped and returned as
        // Result.failure through the labelled return.
        runCatching {
            // An authentication token must exist even when an idToken is present.
            val authenticationToken = authenticationDataSource.getAuthenticationData()?.authenticationToken
                ?: throw UserNotSignedInException("No auth token found in data source")

            // Parses the idToken when one is stored, and otherwise the authentication token
            // itself.
            authenticationTokenParser.parseToken(authenticationDataSource.getAuthenticationData()?.idToken ?: authenticationToken).getOrThrow()
                .let { authenticationMapper.mapTokenData(it) }
        }.onFailure { throwable ->
            return@runInSpan Result.failure(authenticationMapper.mapException(throwable.logAndReturn("Failure in getAuthenticationTokenInfo")))
        }
    }

    /**
     * Reads the current value of the invalid flag once, without waiting for changes.
     */
    private fun ensureRefreshTokenValid() {
        if (refreshTokenStatusRepository.observeInvalid().value) {
            throw InvalidRefreshTokenException(
                createdAt = Instant.now(),
                message = "Invalid refresh token - already detected before.",
            )
        }
    }

    private fun clearAuthenticationData() {
        // The clear result is only logged, not checked.
        authenticationDataSource.clear().logAndReturn("Authentication data source cleared")
    }

    /**
     * Debug-logs the message under TAG and returns the receiver unchanged, so it can be chained
     * inside expressions.
     */
    private fun <T> T.logAndReturn(message: String): T {
        debug(TAG, message)
        return this
    }

    /**
     * Returns the mapped exception for the caller to throw, setting the persistent invalid flag
     * only when the mapping yields InvalidRefreshTokenException.
     */
    private fun markInvalidIfNeeded(exception: Throwable) =
        authenticationMapper.mapException(exception).also { mapped ->
            if (mapped is InvalidRefreshTokenException) {
                refreshTokenStatusRepository.setInvalid(true)
            }
        }

    private fun saveAuthenticationData(
        refreshAuthenticationResponse: RefreshAuthenticationResponse,
        previousRefreshToken: String,
        isWebFlow: Boolean,
        requestTime: Instant?,
        initialAuthID: String?,
        currentAuthID: String,
    ) {
        // The only caller passes a non-null time, so the fallback to now is not used there.
        val actualRequestTime = requestTime ?: Instant.now()
        // The mapper's isWebFlow is overwritten with the previous flow, so later refreshes and
        // revokes keep using the same remote source.
        val authenticationData = authenticationMapper.mapRefreshResponse(
            refreshAuthenticationResponse = refreshAuthenticationResponse,
            previousRefreshToken = previousRefreshToken,
            requestTime = actualRequestTime,
            initialAuthID = initialAuthID,
            currentAuthID = currentAuthID,
        )
            .copy(isWebFlow = isWebFlow)
        authenticationDataSource.saveAuthenticationData(authenticationData)
    }

    // Checks the backend is reachable before refreshing; fails the refresh if it is not.
    private suspend fun validateConnection() {
        // With the feature off, no probe is made and the refresh proceeds directly.
        if (supportsShouldValidateConnection()) {
            runInSpan("Validate connection") {
                val startTime = Instant.now()
                // The well-known configuration call is the reachability probe here. Any failure aborts the
                // refresh with ConnectionValidationFailed.
                val result = authenticationRemoteDataSource.getWellKnownConfiguration()
                // Whole seconds, truncated; a 1.8 s probe logs 1.
                val elapsedSeconds = Duration.between(startTime, Instant.now()).seconds

                logConnectionValidation(result.isSuccess, elapsedSeconds)

                // Any failed probe becomes ConnectionValidationFailed, and the original cause is
                // not passed on.
                if (result.exceptionOrNull() != null) {
                    throw ConnectionValidationFailed()
                }
                // Returned from the span, but validateConnection discards it.
                result
            }
        }
    }

    /**
     * Runs block inside a named span, with the span as receiver; parentSpan defaults to null for
     * every call in this class.
     */
    private suspend fun <T> runInSpan(
        spanName: String,
        parentSpan: ParentSpan? = null,
        block: suspend Span.() -> T,
    ): T {
        return withSpan(
            spanName = spanName,
            parentSpan = parentSpan,
        ) {
            return@withSpan it.block()
        }
    }

    private companion object {
        const val TAG = "AuthenticationRepository"
    }

    /**
     * One lock per repository instance; separate instances do not serialise each other's
     * refreshes.
     */
    private val mutex = Mutex()
}

/*
 * Exchanges the authorization code from the browser sign-in for tokens and stores the result.
 * Under a lock on the data store it checks the code, reads the stored code verifier, calls the
 * token endpoint, clears the verifier, maps the response with a fresh id and saves it, and records
 * the login time when the flag is on. Every failure comes back as a failed Result.
 */
package com.galrebex.auth.data.usecases

import auth.AuthApi
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.auth.data.AuthenticationMapper
import com.galrebex.auth.domain.AuthCodeEmptyException
import com.galrebex.auth.domain.CodeVerifierNotFoundException
import com.galrebex.auth.domain.usecase.AuthCodeUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pkce.CodeVerifierStore
import app.auth2.RedirectAuthEnvironment

internal class ExchangeAuthCodeUseCaseImpl(
    private val webAuthenticationConfig: () -> RedirectAuthEnvironment,
    private val oAuth2Api: AuthApi,
    private val codeChallengeVerifierStore: CodeVerifierStore,
    private val authDataStore: AuthenticationDataSource,
    private val authenticationMapper: AuthenticationMapper,
    private val supportsTrackTokenCreation: HasConfigurationChecker,
) : AuthCodeUseCase {
    override suspend fun invoke(authCode: String): Result<Unit> = runCatching {
        // The lock is taken on authDataStore, so concurrent exchanges sharing that store run one
        // at a time. runBlocking lets the suspend calls run under the lock; it blocks an IO
        // thread, not the caller's.
        withContext(Dispatchers.IO) { synchronized(authDataStore) {
            runBlocking {
                // A blank code such as "  " fails before the verifier store or the network is
                // touched.
                if (authCode.isBlank()) throw AuthCodeEmptyException()
                val codeVerifier =
                    codeChallengeVerifierStore.getCode() ?: throw CodeVerifierNotFoundException()

                // Captured before the request so the mapped request time reflects when the
                // exchange was sent, not when the response arrived.
                val timestamp = Instant.now()
                val response = oAuth2Api.exchangeAuthCode(
                    code = authCode,
                    redirectUri = webAuthenticationConfig().redirectUri,
                    codeVerifier = codeVerifier,
                )

                // Reached only if the exchange call returned; a failed request leaves the verifier
                // in the store and skips the saving steps.
                codeChallengeVerifierStore.clearCodeVerifier()

                // the same generated id is used as device id and correlation token
                val id = UUID.randomUUID().toString()
                val authenticationData =
                    authenticationMapper.mapAuthenticationResponse(
                        authenticationResponse = response,
                        requestTime = timestamp,
                        initialAuthID = id,
                        currentAuthID = id,
                    ).copy(isWebFlow = true)

                authDataStore.saveAuthenticationData(authenticationData)
                // The login time is saved after the authentication data, and only when this flag
                // is on.
                if (supportsTrackTokenCreation()) {
                    authDataStore.saveLastLoginTime()
                }
            }
        } }
    }
}

/*
 * Exchanges an authorization code and the stored code verifier for tokens, then persists the
 * result. invoke checks the code, reads the verifier, notes the request time and calls the token
 * endpoint. onExchangeAuthCode then removes the verifier and, when DPoP binding is on, swaps the
 * returned access token through exchangeAccessTokenUseCase before saving.
 * saveAuthenticationResponse maps the response, stores it and signals the data source. Every
 * failure surfaces as a failed Result from invoke, not as a thrown exception.
 */
package com.galrebex.auth.data.codeexchange

import api.DPoPBoundAuthenticationApi
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.auth.data.AuthenticationMapper
import com.galrebex.auth.data.AuthenticationResponse
import com.galrebex.auth.data.dpop.GetIsDPopBoundUseCase
import com.galrebex.auth.domain.AuthCodeEmptyException
import com.galrebex.auth.domain.CodeVerifierNotFoundException
import com.galrebex.auth.domain.usecase.ExchangeAccessTokenUseCase
import com.galrebex.auth.domain.usecase.ExchangeAuthCodeUseCase
import config.AuthenticationConfig
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * authenticationConfig is a function, so clientId is read fresh on each exchange rather than fixed
 * at construction.
 */
internal class ExchangeAuthCodeUseCaseImpl(
    private val authenticationConfig: () -> AuthenticationConfig,
    private val dPoPBoundAuthenticationApi: DPoPBoundAuthenticationApi,
    private val codeChallengeVerifierStore: CodeChallengeVerifierStore,
    private val authDataStore: AuthenticationDataSource,
    private val authenticationMapper: AuthenticationMapper,
    private val getIsDPopBoundUseCase: GetIsDPopBoundUseCase,
    private val exchangeAccessTokenUseCase: ExchangeAccessTokenUseCase,
) : ExchangeAuthCodeUseCase {
    override suspend operator fun invoke(authCode: String) = runCatching {
        // Suspending calls are not allowed inside synchronized, so runBlocking keeps the whole
        // exchange and save under the lock on authDataStore. This runs on the IO dispatcher, so
        // the blocked thread is an IO thread, not the caller's.
        withContext(Dispatchers.IO) { synchronized(authDataStore) {
            runBlocking {
                // A blank code such as "  " fails here, before the verifier is read or any request
                // is sent.
                authCode
                    .takeIf(String::isNotBlank)
                    ?: throw AuthCodeEmptyException()

                // The verifier is only read here; it is removed later, once the token endpoint has
                // answered.
                val codeVerifier = codeChallengeVerifierStore.getCodeChallengeVerifier()
                    ?: throw CodeVerifierNotFoundException()

                // Captured before the network call, so the time given to the mapper is no later
                // than when the server handled the request.
                val requestTime = Instant.now()

                val authenticationResponse = dPoPBoundAuthenticationApi.exchangeToken(
                    code = authCode,
                    clientId = authenticationConfig().clientId,
                    codeVerifier = codeVerifier,
                )

                onExchangeAuthCode(
                    requestTime = requestTime,
                    response = authenticationResponse,
                )
            }
        } }
    }

    private suspend fun onExchangeAuthCode(
        requestTime: Instant,
        response: AuthenticationResponse,
    ) {
        // Removal comes before the DPoP branch, so the verifier is already gone if the second
        // token exchange fails.
        codeChallengeVerifierStore.removeCodeChallengeVerifier()

        if (getIsDPopBoundUseCase().not()) {
            saveAuthenticationResponse(
                requestTime = requestTime,
                response = response,
            )
            return
        }

        val msTokenWithAudience = response.accessToken

        // getOrThrow rethrows a failed exchange; runCatching in invoke turns it into a failed
        // Result, and nothing is saved.
        val dPoPBoundAccessToken = exchangeAccessTokenUseCase(
            msTokenWithAudience,
            null,
        ).getOrThrow()

        // Only accessToken is replaced; every other field of the response is kept.
        val dPoPBoundAuthenticationResponse = response.copy(accessToken = dPoPBoundAccessToken)

        // The token from the code exchange is passed on and reaches the mapper as
        // msTokenWithAudience.
        saveAuthenticationResponse(
            requestTime = requestTime,
            response = dPoPBoundAuthenticationResponse,
            dPopBoundAccessToken = msTokenWithAudience,
        )
    }

    private suspend fun saveAuthenticationResponse(
        requestTime: Instant,
        response: AuthenticationResponse,
        dPopBoundAccessToken: String? = null,
    ) {
        // One generated value serves as both username and password.
        val authUsername = UUID.randomUUID().toString()

        authenticationMapper
            .map(
                authenticationResponse = response,
                requestTime = requestTime,
                authUsername = authUsername,
                authPassword = authUsername,
                msTokenWithAudience = dPopBoundAccessToken,
            )
            .also { data ->
                authDataStore.save(data)
                // Called only after save has returned.
                authDataStore.onAuthenticationSaved()
            }
    }
}

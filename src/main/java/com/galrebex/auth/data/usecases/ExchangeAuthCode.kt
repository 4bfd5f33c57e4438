/*
 * Provides a factory on the AuthCodeUseCase companion that builds the authorization-code exchange
 * use case from its config, API, verifier store, persistence and mapping dependencies.
 */
package com.galrebex.auth.data.usecases

import auth.AuthApi
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.auth.data.AuthenticationMapper
import com.galrebex.auth.domain.usecase.AuthCodeUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import pkce.CodeVerifierStore
import app.auth2.RedirectAuthEnvironment

/**
 * Arguments are passed positionally, so they must follow the order of
 * ExchangeAuthCodeUseCaseImpl's constructor parameters.
 */
internal fun AuthCodeUseCase.Companion.createExchangeAuthCodeUseCase(
    webAuthenticationConfig: () -> RedirectAuthEnvironment,
    oAuth2Api: AuthApi,
    codeChallengeVerifier: CodeVerifierStore,
    authDataStore: AuthenticationDataSource,
    authenticationMapper: AuthenticationMapper,
    supportsTrackTokenCreation: HasConfigurationChecker,
): AuthCodeUseCase = ExchangeAuthCodeUseCaseImpl(
    webAuthenticationConfig,
    oAuth2Api,
    codeChallengeVerifier,
    authDataStore,
    authenticationMapper,
    supportsTrackTokenCreation,
)

/*
 * Builds a Koin module of factory bindings for the sign-in use cases, as an extension on
 * AuthDataDependencies so its feature-flag checks are in reach. Most bindings wrap one
 * AuthenticationRepository method reference in a suspending source type. The sign-in URL fetcher
 * and the auth-code exchange read the redirect environment through lambdas, so it is resolved when
 * the use case runs rather than when it is built.
 */
package com.galrebex.auth.data.di

import app.auth2.RedirectAuthEnvironment
import app.auth2.UserInfo
import auth.url.AuthUrlFetcher
import com.galrebex.auth.data.AuthDataDependencies
import com.galrebex.auth.data.AuthenticationRepository
import com.galrebex.auth.data.usecases.createAuthWebSignInUrlUseCase
import com.galrebex.auth.data.usecases.createExchangeAuthCodeUseCase
import com.galrebex.auth.domain.usecase.AuthCodeUseCase
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.auth.domain.usecase.SuspendObjectSource
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.domain.usecase.SuspendUnitResultSource
import com.galrebex.auth.domain.usecase.SuspendUnitSource
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import featureflags.support3.supportsMultiFactorAuthentication
import featureflags.support3.supportsTrackTokenCreation
import kotlinx.coroutines.flow.first
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pkce.CodeVerifierStore

fun AuthDataDependencies.volvoIdAuthUseCasesModule(): Module =
    module {
        factory<SuspendObjectSource> {
            // Each injection builds a new source, since these are factories, and resolves the
            // repository again from the scope.
            SuspendObjectSource(authenticationRepository()::getAuthenticationUserInfo)
        }
        factory<SuspendStringSource> {
            SuspendStringSource(authenticationRepository()::getAuthenticationToken)
        }
        factory<SuspendUnitResultSource> {
            SuspendUnitResultSource(authenticationRepository()::revokeRefreshToken)
        }
        // Non-suspending repository calls adapted to the suspending use cases
        factory<SuspendUnitSource> {
            SuspendUnitSource(authenticationRepository()::clearAuthentication)
        }
        factory<SuspendBooleanSource> {
            SuspendBooleanSource(authenticationRepository()::isAuthenticated)
        }
        factory<AuthUrlFetcher> {
            val codeVerifierStore = get<CodeVerifierStore>()
            // Locales come from the configuration current when this factory runs, so a later
            // locale change reaches only new fetchers.
            val locales = androidContext().resources.configuration.locales
            AuthUrlFetcher.createAuthWebSignInUrlUseCase(
                webAuthenticationConfig = { get<RedirectAuthEnvironment>() },
                codeChallengeVerifier = codeVerifierStore,
                localeList = locales,
                supportsMFA = supportsMultiFactorAuthentication(),
                isSelectedRegionChina = {
                    getSelectedRegionFlowProvider().invoke().first() == Region.China
                },
            )
        }
        factory<AuthCodeUseCase> {
            AuthCodeUseCase.createExchangeAuthCodeUseCase(
                webAuthenticationConfig = { get<RedirectAuthEnvironment>() },
                oAuth2Api = get(),
                codeChallengeVerifier = get(),
                authDataStore = get(),
                authenticationMapper = get(),
                supportsTrackTokenCreation = supportsTrackTokenCreation(),
            )
        }
    }

/**
 * Fails at resolution if no AuthenticationRepository is bound in the scope.
 */
private fun Scope.authenticationRepository(): AuthenticationRepository = get()

/*
 * Assembles the AuthenticationRepository behind its companion by passing every dependency
 * unchanged to AuthenticationRepositoryImpl. No defaults are supplied and nothing is invoked here.
 * The feature checkers, lifecycle use case, build-type lookup and network flag are only consulted
 * once the repository itself uses them.
 */
package com.galrebex.auth.data

import app.buildinfo.BuildType
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.auth.RetryFailedRefreshTokenRequestConfig
import flags.FlagProvider
import tokenstatus.RefreshTokenStatusRepository

/**
 * Two parameters share the AuthenticationRemoteDataSource type and four share
 * HasConfigurationChecker, so the compiler will not catch a swap among them. The named arguments
 * below tie each one to its matching constructor parameter, and callers must pass them in this
 * declared order or by name.
 */
internal fun AuthenticationRepository.Companion.createAuthenticationRepository(
    authenticationDataSource: AuthenticationDataSource,
    authenticationRemoteDataSource: AuthenticationRemoteDataSource,
    webFlowAuthenticationRemoteDataSource: AuthenticationRemoteDataSource,
    authenticationTokenParser: AuthenticationTokenParser,
    authenticationMapper: AuthenticationMapper,
    persistentCookieJar: PersistentCookieJar,
    refreshTokenStatusRepository: RefreshTokenStatusRepository,
    getAppLifecycleStateObservableUseCase: AppLifecycleStateUseCase,
    getBuildTypeUseCase: () -> BuildType,
    supportsTrackTokenCreation: HasConfigurationChecker,
    retryRefreshTokenScheduler: RefreshTokenStore,
    supportsRetryFailedRefreshTokenRequest: HasConfigurationChecker,
    getRetryFailedRefreshTokenRequestConfig: RemoteConfigurationProvider<RetryFailedRefreshTokenRequestConfig>,
    supportsShouldValidateConnection: HasConfigurationChecker,
    networkAvailability: FlagProvider
): AuthenticationRepository = AuthenticationRepositoryImpl(
    authenticationDataSource = authenticationDataSource,
    authenticationRemoteDataSource = authenticationRemoteDataSource,
    webFlowAuthenticationRemoteDataSource = webFlowAuthenticationRemoteDataSource,
    authenticationMapper = authenticationMapper,
    authenticationTokenParser = authenticationTokenParser,
    persistentCookieJar = persistentCookieJar,
    refreshTokenStatusRepository = refreshTokenStatusRepository,
    getAppLifecycleStateObservableUseCase = getAppLifecycleStateObservableUseCase,
    getBuildTypeUseCase = getBuildTypeUseCase,
    supportsTrackTokenCreation = supportsTrackTokenCreation,
    retryRefreshTokenScheduler = retryRefreshTokenScheduler,
    supportsRetryFailedRefreshTokenRequest = supportsRetryFailedRefreshTokenRequest,
    getRetryFailedRefreshTokenRequestConfig = getRetryFailedRefreshTokenRequestConfig,
    supportsShouldValidateConnection = supportsShouldValidateConnection,
    networkAvailability = networkAvailability
)

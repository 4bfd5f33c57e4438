package com.galrebex.featureflags.domain

import featureflags.rules.CarParams as CarRuleParams
import featureflags.rules.UserRuleParams
import kotlinx.serialization.DeserializationStrategy
import org.koin.core.scope.Scope

/**
 * Resolved from the Koin scope on every call, not cached here.
 */
private fun Scope.repository(): RemoteConfigurationRepository = get()

/**
 * These factories resolve the repository once, when the use case is built, and bind one of its
 * methods.
 */
internal fun Scope.forgetAllCarsAndUserRemoteConfigurations(): ForgetAllRemoteConfigurationsUseCase {
    val repository = this.repository()
    return ForgetAllRemoteConfigurationsUseCase(repository::forgetAllCarsAndUserRemoteConfigurations)
}

internal fun Scope.loadBuildRemoteConfigurations(): BuildRemoteConfigurationsLoader {
    val repository = this.repository()
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : BuildRemoteConfigurationsLoader {
        override suspend fun invoke(): Result<Unit> = repository.loadBuildRemoteConfigurations()
    }
}

internal fun Scope.loadUserRemoteConfigurations(): UserRemoteConfigurationsLoader {
    val repository = this.repository()
    return UserRemoteConfigurationsLoader(repository::loadUserRemoteConfigurations)
}

internal fun Scope.loadCarRemoteConfigurations(): CarRemoteConfigurationsLoader {
    val repository = this.repository()
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : CarRemoteConfigurationsLoader {
        override suspend fun load(userParams: UserRuleParams, carParams: CarRuleParams): Result<Unit> =
            repository.loadCarRemoteConfigurations(userParams, carParams)
    }
}

internal fun Scope.restoreRemoteConfigurationsFromCache(): RestoreFromCacheUseCase {
    val repository = this.repository()
    return RestoreFromCacheUseCase(repository::restoreFromCache)
}

/**
 * Unlike the factories above, this resolves the repository on every invocation; the key is captured
 * when built.
 */
@PublishedApi
internal fun Scope.hasConfigurationChecker(key: String): HasConfigurationChecker {
    return HasConfigurationChecker { repository().hasConfiguration(key) }
}

/**
 * The same checker for callers that pass the scope.
 */
@JvmName("hasConfigurationCheckerOf")
internal fun hasConfigurationChecker(scope: Scope, key: String): HasConfigurationChecker =
    scope.hasConfigurationChecker(key)

@PublishedApi
internal fun Scope.observeConfigurationFlag(key: String): RemoteConfigurationsFlowProvider =
    RemoteConfigurationsFlowProvider { repository().observeConfiguration(key) }

/**
 * The cached value is decoded with the given deserializer, and the outcome is returned as a
 * Result.
 */
internal fun <T : Any> Scope.cachedConfigurationProvider(id: String, deserializer: DeserializationStrategy<T>): RemoteConfigurationProvider<T> =
    RemoteConfigurationProvider { repository().getCachedConfiguration(id, deserializer) }

/**
 * The same provider for callers that pass the scope.
 */
@JvmName("cachedConfigurationProviderOf")
internal fun <T : Any> cachedConfigurationProvider(
    scope: Scope,
    nameString: String,
    serializer: DeserializationStrategy<T>,
): RemoteConfigurationProvider<T> = scope.cachedConfigurationProvider(nameString, serializer)

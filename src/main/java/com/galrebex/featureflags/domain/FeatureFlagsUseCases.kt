package com.galrebex.featureflags.domain

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.DeserializationStrategy
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

// Runs the suspending call on the current thread and waits for its result
fun <T> (suspend () -> Result<T>).getBlocking(): Result<T> = runBlocking {
    // The calling thread stays blocked until the suspending call finishes.
    this@getBlocking()
}

suspend fun <T> Scope.getFeatureFlagConfigurationForId(
    // Feature flag id from the feature flag list
    featureFlag: String,
    deserializer: DeserializationStrategy<T>
): Result<T> = getFeatureFlagsRepository().getFeatureFlagConfiguration(featureFlag, deserializer)

/**
 * Koin get() throws if no FeatureFlagsRepository is bound in this scope or its parents.
 */
inline fun Scope.getFeatureFlagsRepository(): FeatureFlagsRepository = get()
/**
 * Each returns a bound reference, so the repository is resolved when this extension is called, not
 * when the reference is later invoked.
 */
inline fun Scope.loadBuildFeatureFlags() = getFeatureFlagsRepository()::loadBuildFeatureFlags
inline fun Scope.loadUserFeatureFlags() = getFeatureFlagsRepository()::loadUserFeatureFlags
inline fun Scope.loadCarFeatureFlags() = getFeatureFlagsRepository()::loadCarFeatureFlags
inline fun Scope.forgetUserFeatureFlags() = getFeatureFlagsRepository()::forgetUserFeatureFlags
inline fun Scope.forgetCarFeatureFlags() = getFeatureFlagsRepository()::forgetCarFeatureFlags
inline fun Scope.forgetAllCarsFeatureFlags() = getFeatureFlagsRepository()::forgetAllCarsFeatureFlags

/**
 * This is the root scope of the Koin instance this component uses.
 */
fun KoinComponent.getRootScope() = getKoin().scopeRegistry.rootScope
inline fun Scope.supportsFeatureFlagForId() = getFeatureFlagsRepository()::supportsFeatureFlag
inline fun Scope.onFeatureFlagSupportedForId() = getFeatureFlagsRepository()::onFeatureFlagSupported

/**
 * The same lookup for callers that pass the scope, and for those that check one flag at once.
 */
@JvmName("supportsFeatureFlagForIdOf")
fun supportsFeatureFlagForId(scope: Scope) = scope.supportsFeatureFlagForId()
@JvmName("onFeatureFlagSupportedForIdOf")
fun onFeatureFlagSupportedForId(scope: Scope) = scope.onFeatureFlagSupportedForId()
suspend fun Scope.supportsFeatureFlagForId(featureFlag: String): Boolean =
    getFeatureFlagsRepository().supportsFeatureFlag(featureFlag)

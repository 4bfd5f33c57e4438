/*
 * Adds Koin Scope extensions for the "SupportsSentryCrashlytics" key: one returns a provider typed
 * to SentryConfiguration, and the other returns a HasConfigurationChecker.
 */
package com.galrebex.featureflags.features.observability

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Passes SentryConfiguration's generated serializer; the key string must match the one in
 * supportsSentryCrashlytics.
 */
public fun Scope.getSupportsSentryCrashlyticsConfiguration(): RemoteConfigurationProvider<SentryConfiguration> =
    cachedConfigurationProvider(this, "SupportsSentryCrashlytics", SentryConfiguration.serializer())

public fun Scope.supportsSentryCrashlytics(): HasConfigurationChecker =
    hasConfigurationChecker(this, "SupportsSentryCrashlytics")

/*
 * Koin scope extensions for the "ProfileTabDiscoverSection" configuration: one builds a provider
 * that decodes market entries, and the other checks whether the configuration is present.
 */
package com.galrebex.featureflags.features.appcommunication

import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.getDiscoverSectionConfiguration() =
    cachedConfigurationProvider(
        "ProfileTabDiscoverSection",
        ProfileTabDiscoverSectionConfiguration.serializer()
    )

/**
 * The key must match the provider's string above.
 */
fun Scope.supportsProfileTabDiscoverSection() = hasConfigurationChecker("ProfileTabDiscoverSection")

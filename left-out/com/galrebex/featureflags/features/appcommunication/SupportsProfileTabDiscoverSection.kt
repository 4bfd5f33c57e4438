/*
 * Builds deferred suspend lookups for the "ProfileTabDiscoverSection" flag from the receiving Koin
 * scope: one checks whether the flag is supported, the other decodes its configuration.
 */
package com.galrebex.featureflags.features.appcommunication

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Nothing is fetched until the returned function is invoked.
 */
public fun Scope.getDiscoverSectionConfiguration(): suspend () ->
Result<ProfileTabDiscoverSectionConfiguration> = {
    getFeatureFlagConfigurationForId(
        featureFlag = "ProfileTabDiscoverSection",
        deserializer = ProfileTabDiscoverSectionConfiguration.serializer(),
    )
}

public fun Scope.supportsProfileTabDiscoverSection(): suspend () -> Boolean =
    { supportsFeatureFlagForId(this)("ProfileTabDiscoverSection") }

/*
 * Extension on a Koin Scope that returns a configuration provider from
 * cachedConfigurationProvider, passing the name "AnalyticsConfiguration" and the class's generated
 * serializer.
 */
package com.galrebex.featureflags.features.analytics

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

fun Scope.getAnalyticsConfiguration(): RemoteConfigurationProvider<AnalyticsConfiguration> =
    cachedConfigurationProvider("AnalyticsConfiguration", AnalyticsConfiguration.serializer())

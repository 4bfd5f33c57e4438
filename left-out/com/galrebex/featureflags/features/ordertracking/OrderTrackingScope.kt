/*
 * Koin scope extensions for the US order-tracking flag, both reading the "SupportsUSOrderTracking"
 * key: one returns a cachedConfigurationProvider-built provider that decodes
 * OrderTrackingUSConfiguration, the other a checker for that key.
 */
package com.galrebex.featureflags.features.ordertracking

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

public fun Scope.getOrderTrackingUSConfiguration(): RemoteConfigurationProvider<OrderTrackingUSConfiguration> {
    return cachedConfigurationProvider(
        scope = this,
        key = "SupportsUSOrderTracking",
        serializer = OrderTrackingUSConfiguration.serializer(),
    )
}

public fun Scope.supportsOrderTrackingUS(): HasConfigurationChecker {
    // The key must match the one in getOrderTrackingUSConfiguration, or the checker and the
    // decoded payload would describe different flags.
    return hasConfigurationChecker(scope = this, key = "SupportsUSOrderTracking")
}

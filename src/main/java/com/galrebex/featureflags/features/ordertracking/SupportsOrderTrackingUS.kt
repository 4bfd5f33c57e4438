package com.galrebex.featureflags.features.ordertracking

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId

import org.koin.core.scope.Scope

/**
 * Loads the configuration attached to the US order tracking flag.
 */
public fun Scope.getOrderTrackingUSConfiguration(): suspend () -> Result<OrderTrackingUSConfiguration> = {
    getFeatureFlagConfigurationForId(
        "SupportsUSOrderTracking",
        OrderTrackingUSConfiguration.serializer(),
    )
}

/**
 * Returns whether the US order tracking flag is enabled.
 */
public fun Scope.supportsOrderTrackingUS(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsUSOrderTracking")
}

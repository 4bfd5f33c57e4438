package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Returns whether the subscription shop tab is enabled, read from the SubscriptionShopTabEnabled feature flag.
 */
fun Scope.supportsSubscriptionTab(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SubscriptionShopTabEnabled") }

package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Returns whether the subscription service offer is supported, read from the SupportsSubscriptionServiceOffer feature flag.
 */
fun Scope.supportsSubscriptionServiceOffer(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsSubscriptionServiceOffer") }

/*
 * Wraps the SupportsEcommerceTracking flag check in a suspend lambda, so the lookup runs only when
 * the lambda is invoked.
 */
package com.galrebex.featureflags.features.analytics

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsEcommerceTracking() = suspend {
    supportsFeatureFlagForId("SupportsEcommerceTracking")
}

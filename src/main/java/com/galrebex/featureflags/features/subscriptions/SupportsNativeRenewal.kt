/*
 * Exposes "SupportsNativeRenewal" as a suspend Boolean check built on supportsFeatureFlagForId.
 */
package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsNativeRenewal(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsNativeRenewal")
}

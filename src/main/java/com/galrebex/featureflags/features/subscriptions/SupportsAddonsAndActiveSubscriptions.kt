/*
 * Wraps the "SupportsAddonsAndActiveSubscriptions" flag as a suspend Boolean check for callers
 * holding a Koin Scope.
 */
package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsAddonsAndActiveSubscriptions(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsAddonsAndActiveSubscriptions")
}

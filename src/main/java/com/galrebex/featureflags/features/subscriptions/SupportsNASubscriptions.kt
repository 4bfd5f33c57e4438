/*
 * Turns the "SupportsNASubscriptions" flag into a suspend Boolean check through
 * supportsFeatureFlagForId.
 */
package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsNASubscriptions(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsNASubscriptions")
}

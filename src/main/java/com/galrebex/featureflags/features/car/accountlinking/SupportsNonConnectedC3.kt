/*
 * Returns a suspend lambda that, once invoked, checks whether the "SupportsNonConnectedC3" flag is
 * supported.
 */
package com.galrebex.featureflags.features.car.accountlinking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsNonConnectedC3(): suspend () -> Boolean =
    { supportsFeatureFlagForId("SupportsNonConnectedC3") }

/*
 * Calling this extension only creates a lambda, and invoking that lambda queries the
 * "SupportsCarLocation" flag each time.
 */
package com.galrebex.featureflags.features.car.location

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

public fun Scope.supportsCarLocation(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsCarLocation") }

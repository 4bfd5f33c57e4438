/*
 * Defers the "SupportsMapTab" flag lookup until the returned suspend lambda runs, and repeats it
 * on every call.
 */
package com.galrebex.featureflags.features.car.location

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

public fun Scope.supportsMapTab(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsMapTab") }

/*
 * Builds a suspend check that, on each invocation, asks supportsFeatureFlagForId() about the
 * "SupportsNewHomeTab" flag.
 */
package com.galrebex.featureflags.features.car.home

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

public fun Scope.supportsCarHome(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsNewHomeTab") }

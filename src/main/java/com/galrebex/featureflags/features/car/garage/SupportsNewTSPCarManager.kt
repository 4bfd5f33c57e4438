/*
 * Returns a suspend check for "SupportsNewTSPCarManager" that calls supportsFeatureFlagForId()
 * again on every invocation.
 */
package com.galrebex.featureflags.features.car.garage

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsNewTSPCarManager(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsNewTSPCarManager") }

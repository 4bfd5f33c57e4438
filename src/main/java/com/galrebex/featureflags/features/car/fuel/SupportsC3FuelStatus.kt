/*
 * Builds a suspend check that looks up the "SupportsC3Fuel" flag each time it is invoked.
 */
package com.galrebex.featureflags.features.car.fuel

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsC3FuelStatus(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsC3Fuel") }

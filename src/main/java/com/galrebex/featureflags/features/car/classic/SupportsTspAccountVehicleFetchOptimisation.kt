/*
 * Returns a suspend lambda; each invocation calls supportsFeatureFlagForId() anew and returns its
 * Boolean for "SupportsTspAccountVehicleFetchOptimisation".
 */
package com.galrebex.featureflags.features.car.classic

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsTspAccountVehicleFetchOptimisation(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsTspAccountVehicleFetchOptimisation") }

/*
 * Gives a suspend check that queries "SupportsChargingStatus" through supportsFeatureFlagForId
 * whenever it runs.
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsChargingStatus(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsChargingStatus") }

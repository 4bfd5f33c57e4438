/*
 * Gives a suspend check that asks supportsFeatureFlagForId whether "SupportsNewChargeView" is on.
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsNewChargeView(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsNewChargeView") }

/*
 * Wraps the "SupportsChargeLimit" flag id, which differs from the function name, in a suspend
 * check.
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsChargeLimitFeature(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsChargeLimit") }

/*
 * Returns a suspend lambda that checks the "SupportsGarage" flag again every time it runs.
 */
package com.galrebex.featureflags.features.car.garage

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsGarage(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsGarage") }

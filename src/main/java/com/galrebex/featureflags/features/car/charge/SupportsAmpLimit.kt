/*
 * Gives a suspend check for the "SupportsAmpLimit" flag, looked up again on each call.
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsAmpLimit(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsAmpLimit") }

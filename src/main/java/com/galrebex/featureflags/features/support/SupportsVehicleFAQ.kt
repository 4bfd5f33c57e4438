/*
 * Returns a suspend check of flag "VehicleSupportFAQ" that calls the scope's flag lookup anew on
 * every invocation.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsVehicleSupportFAQ(): suspend () -> Boolean = { supportsFeatureFlagForId()("VehicleSupportFAQ") }

/*
 * Provides a Koin scope extension returning a suspending check of the SupportsMaintenanceTab
 * feature flag.
 */
package com.galrebex.featureflags.features.car.maintenance

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

public fun Scope.supportsMaintenanceInCarTab(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsMaintenanceTab") }

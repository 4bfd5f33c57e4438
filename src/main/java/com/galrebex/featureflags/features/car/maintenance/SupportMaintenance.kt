/*
 * Provides Koin scope extensions that each return a suspending check of one maintenance feature
 * flag id.
 */
package com.galrebex.featureflags.features.car.maintenance

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * supportsFeatureFlagForId() is called inside the lambda, so it is resolved again on every check.
 */
public fun Scope.supportsC3MaintenanceUseCase(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsC3Maintenance") }

public fun Scope.supportsLegacyMaintenanceUseCase(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsLegacyMaintenance") }

public fun Scope.supportsMaintenanceUiRework(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsMaintenanceUiRework") }

/*
 * Each extension returns a suspend lambda that passes the receiving Koin scope to
 * supportsFeatureFlagForId and checks one fixed flag id only when it is invoked.
 */
package com.galrebex.featureflags.features.car.statistics

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Checks SupportsDashboardStatistics; C3 appears only in the function name.
 */
public fun Scope.supportsC3DashboardStatisticsUseCase(): suspend () -> Boolean = {
    supportsFeatureFlagForId(this)("SupportsDashboardStatistics")
}

public fun Scope.supportsLegacyDashboardStatisticsUseCase(): suspend () -> Boolean = {
    supportsFeatureFlagForId(this)("SupportsLegacyDashboardStatistics")
}

public fun Scope.supportsNewCarStatistics(): suspend () -> Boolean = {
    supportsFeatureFlagForId(this)("SupportsNewStatistics")
}

public fun Scope.supportsCarStatisticsRework(): suspend () -> Boolean = {
    supportsFeatureFlagForId(this)("SupportsNewStatisticsRework")
}

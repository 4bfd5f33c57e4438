/*
 * Koin scope extensions, each building a configuration checker keyed by a fixed configuration name
 * for a statistics feature.
 */
package featureflags.koin

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsC3DashboardStatisticsUseCase(): HasConfigurationChecker =
  hasConfigurationChecker("SupportsDashboardStatistics")

fun Scope.supportsCarStatisticsRework() = hasConfigurationChecker("SupportsNewStatisticsRework")

/*
 * Adapts a feature flag into an AnalyticsEnabledProvider that re-reads the flag on each
 * invocation.
 */
package app.analytics6

import app.feature.flag.FeatureFlag

fun AnalyticsEnabledProvider.Companion.analyticsEnabledProvider(
    analyticsSettingsRepository: FeatureFlag,
): AnalyticsEnabledProvider =
    AnalyticsEnabledProvider {
        analyticsSettingsRepository.isEnabled()
    }

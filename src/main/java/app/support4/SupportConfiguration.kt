/*
 * Groups the six support-tab feature flag checkers so the orchestrator factory receives them as
 * one value.
 */
package app.support4

import com.galrebex.featureflags.domain.HasConfigurationChecker

data class SupportConfiguration(
    val supportsSearch: HasConfigurationChecker,
    val supportsCyteVik: HasConfigurationChecker,
    val supportsInternalFeedback: HasConfigurationChecker,
    val supportsServiceBooking: HasConfigurationChecker,
    val supportsCodev: HasConfigurationChecker,
    val supportsVelraRiaInSupportTab: HasConfigurationChecker
)

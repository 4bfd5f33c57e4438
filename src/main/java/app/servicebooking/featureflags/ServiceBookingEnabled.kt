/*
 * Combines a feature flag checker and a use case into one IsEnabledCheck that is true only when
 * both report true.
 */
package app.servicebooking.featureflags

import app.functiontypes.IsEnabledCheck
import usecases.ServiceBookingEnabledSource as GetAuthorizedUserUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker

internal fun IsEnabledCheck.Companion.createServiceBookingEnabled(
    isServiceBookingFeatureFlagEnabled: HasConfigurationChecker,
    isServiceBookingAvailableUseCase: GetAuthorizedUserUseCase,
): IsEnabledCheck = IsEnabledCheck {
    isServiceBookingEnabled(
        isServiceBookingFeatureFlagEnabled = isServiceBookingFeatureFlagEnabled,
        isServiceBookingAvailableUseCase = isServiceBookingAvailableUseCase,
    )
}

private fun isServiceBookingEnabled(
    isServiceBookingFeatureFlagEnabled: HasConfigurationChecker,
    isServiceBookingAvailableUseCase: GetAuthorizedUserUseCase,
): Boolean {
    // && short-circuits, so the use case is not invoked when the flag is off. A false flag gives
    // false without calling it, and a true flag with a false use case also gives false.
    return isServiceBookingFeatureFlagEnabled.invoke() && isServiceBookingAvailableUseCase.invoke()
}

/*
 * Turns the service-booking-unavailable configuration checker into an IsEditableCheck. Each
 * evaluation calls the checker anew and returns its Boolean as is, with no caching or inversion.
 */
package app.servicebooking.featureflags

import app.functiontypes.IsEditableCheck
import com.galrebex.featureflags.domain.HasConfigurationChecker

internal fun IsEditableCheck.Companion.createServiceBookingUnavailableFlag(
    isServiceBookingUnavailableEnabled: HasConfigurationChecker,
): IsEditableCheck = IsEditableCheck {
    isServiceBookingUnavailable(
        isServiceBookingUnavailableEnabled = isServiceBookingUnavailableEnabled,
    )
}

private fun isServiceBookingUnavailable(
    isServiceBookingUnavailableEnabled: HasConfigurationChecker,
): Boolean {
    return isServiceBookingUnavailableEnabled.invoke()
}

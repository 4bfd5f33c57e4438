/*
 * Wraps the single-click booking checker as an IsValidCheck that calls it on every evaluation and
 * returns its Boolean unchanged.
 */
package app.servicebooking.featureflags

import app.functiontypes.IsValidCheck
import com.galrebex.featureflags.domain.HasConfigurationChecker

internal fun IsValidCheck.Companion.createSingleClickBookingFlag(
    singleClickBooking: HasConfigurationChecker,
): IsValidCheck = IsValidCheck {
    isSingleClickBookingEnabled(singleClickBooking = singleClickBooking)
}

private fun isSingleClickBookingEnabled(singleClickBooking: HasConfigurationChecker): Boolean {
    return singleClickBooking.invoke()
}

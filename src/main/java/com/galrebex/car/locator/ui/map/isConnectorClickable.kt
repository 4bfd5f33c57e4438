package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState

/**
 * Connector click is disabled during a transaction. Otherwise it is enabled while charging, or for a
 * registered user with a payment method on a location that allows charging.
 */
internal fun isConnectorClickable(
    isCarAccessApproved: Boolean,
    eligibilityState: FenriTixEligibilityState,
    isLocationChargingEligible: Boolean,
    isCharging: Boolean,
    isInTransaction: Boolean,
): Boolean {
    // An ongoing transaction blocks the click even while charging; otherwise charging alone
    // suffices, skipping the access, registration, payment and location checks.
    return isInTransaction.not() &&
            (isCharging || (isCarAccessApproved &&
                    eligibilityState.userStatus ==
                    FenriTixEligibilityState.UserStatus.REGISTERED &&
                    eligibilityState.hasPaymentMethod &&
                    isLocationChargingEligible))
}

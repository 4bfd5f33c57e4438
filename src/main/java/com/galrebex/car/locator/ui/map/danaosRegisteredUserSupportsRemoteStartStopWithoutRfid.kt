package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState

/**
 * Remote start stop without RFID requires a registered user without an RFID, on top of the
 * enabling flags.
 */
internal fun danaosRegisteredUserSupportsRemoteStartStopWithoutRfid(
    isChargingStationsEnabled: Boolean,
    showCarShare: Boolean?,
    isLocationChargingEligible: Boolean,
    eligibilityState: FenriTixEligibilityState,
    isRemoteStartStopEnabled: Boolean,
): Boolean {
    // A null showCarShare counts as false. Checks short-circuit left to right, so eligibilityState
    // is read only after the three flags before it pass.
    return isChargingStationsEnabled &&
            (showCarShare ?: false) &&
            isLocationChargingEligible &&
            eligibilityState.userStatus ==
            FenriTixEligibilityState.UserStatus.REGISTERED &&
            !eligibilityState.hasRfid &&
            isRemoteStartStopEnabled
}

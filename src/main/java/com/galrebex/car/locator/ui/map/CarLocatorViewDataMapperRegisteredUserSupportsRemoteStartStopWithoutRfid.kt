/*
 * Returns true only when the user is a registered FenriTix user without RFID who has a payment
 * method, outside multi-user mode, with both server flags on and premium charging; any single
 * failing condition gives false.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState

internal class CarLocatorViewDataMapperRegisteredUserSupportsRemoteStartStopWithoutRfid :
		suspend (Boolean, Boolean?, Boolean, FenriTixEligibilityState,
		Boolean) -> Boolean {
	override suspend fun invoke(
			isInMultiUserMode: Boolean, 
			isNegTokenEnabledInServerConfig: Boolean?, 
			isFenriTixEnabledInServerConfig: Boolean, 
			fenriTixEligibilityState: FenriTixEligibilityState, 
			isPremiumCharging: Boolean
	): Boolean {
		// A null negToken flag counts as disabled.
		return !isInMultiUserMode
				&& (isNegTokenEnabledInServerConfig ?: false)
				&& isFenriTixEnabledInServerConfig
				&& fenriTixEligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED
				&& !fenriTixEligibilityState.hasRfid
				&& fenriTixEligibilityState.hasPaymentMethod
				&& isPremiumCharging
	}
}

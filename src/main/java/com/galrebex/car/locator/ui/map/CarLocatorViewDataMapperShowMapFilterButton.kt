package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState

internal class CarLocatorViewDataMapperShowMapFilterButton : suspend (Boolean,
		Boolean, FenriTixEligibilityState, Boolean, Boolean) -> Boolean {
	override suspend fun invoke(
			isNegTokenEnabledInServerConfig: Boolean, 
			isFenriTixEnabledInServerConfig: Boolean, 
			fenriTixEligibilityState: FenriTixEligibilityState, 
			isInZeroUserMode: Boolean, 
			isInMultiUserMode: Boolean
	): Boolean {
		// Outside zero-user mode either server flag (negToken or public charging) and eligibility
		// count; in zero-user mode the multi-user flag alone decides.
		return if (!isInZeroUserMode) {
			(isNegTokenEnabledInServerConfig || isFenriTixEnabledInServerConfig)
					&& fenriTixEligibilityState.userStatus != FenriTixEligibilityState.UserStatus.INELIGIBLE
		} else {
			isInMultiUserMode
		}
	}
}

/*
 * Returns true only in zero-user mode, for a registered user whose PnC status is one of the four
 * states listed in the when block.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus

internal class CarLocatorViewDataMapperShowLanveZoBanner : suspend (Boolean,
		PnCStatus, FenriTixEligibilityState) -> Boolean {
	override suspend fun invoke(
			isInZeroUserMode: Boolean, 
			status: PnCStatus, 
			eligibilityState: FenriTixEligibilityState
	): Boolean {
		if (!isInZeroUserMode) {
			return false
		}
		return when (status) {
			// Every other PnC status returns false, even for a registered user.
			PnCStatus.PNC_AVAILABLE,
			PnCStatus.PROVISIONING_IN_PROGRESS,
			PnCStatus.CERTIFICATE_DELIVERY_PENDING,
			PnCStatus.CERTIFICATE_DELIVERY_FAILED ->
				eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED
			else -> false
		}
	}
}

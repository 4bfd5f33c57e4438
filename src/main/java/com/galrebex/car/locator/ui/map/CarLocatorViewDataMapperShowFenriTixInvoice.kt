/*
 * Returns true only when the FenriTix server flag is on and the eligibility state reports no
 * invoice; if either condition fails, it returns false.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState

internal class CarLocatorViewDataMapperShowFenriTixInvoice : suspend (FenriTixEligibilityState,
		Boolean) -> Boolean {
	override suspend fun invoke(
			fenriTixEligibilityState: FenriTixEligibilityState, 
			isFenriTixEnabledInServerConfig: Boolean
	): Boolean {
		return isFenriTixEnabledInServerConfig && !fenriTixEligibilityState.hasInvoice
	}
}

/*
 * Returns true only when both server flags are known and both are false; a null in either one
 * gives false.
 */
package com.galrebex.car.locator.ui.map

internal class CarLocatorViewDataMapperShowCarLocatorCard : suspend (Boolean?,
		Boolean?) -> Boolean {
	override suspend fun invoke(
			isNegTokenEnabledInServerConfig: Boolean?, 
			isFenriTixEnabledInServerConfig: Boolean?
	): Boolean {
		return isNegTokenEnabledInServerConfig != null
				&& isFenriTixEnabledInServerConfig != null
				&& !isNegTokenEnabledInServerConfig
				&& !isFenriTixEnabledInServerConfig
	}
}

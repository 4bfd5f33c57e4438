package com.galrebex.car.locator.ui.map

/**
 * This class serves as function type implementation for:
 * <p>
 * Function wrapping business rules to determine if the "Primary Drawer" can be shown, based on:
 * - Whether the car supports Public Charging or not
 * - Whether or not the brand supports negToken.
 */
internal class CarLocatorViewDataMapperShowPrimaryDrawer : suspend (Boolean?, Boolean?) -> Boolean {
	/**
	 * @param isFenriTixEnabledInServerConfig Whether the car supports Public Charging.
	 * @param isNegTokenEnabledInServerConfig Whether the brand has
	 * negToken enabled.
	 */
	override suspend fun invoke(
			isFenriTixEnabledInServerConfig: Boolean?, 
			isNegTokenEnabledInServerConfig: Boolean?
	): Boolean {
		// A null flag hides the drawer. Otherwise either flag being true is enough, e.g. true and
		// false gives true, false and false gives false.
		return isFenriTixEnabledInServerConfig != null
				&& isNegTokenEnabledInServerConfig != null
				&& (isFenriTixEnabledInServerConfig || isNegTokenEnabledInServerConfig)
	}
}

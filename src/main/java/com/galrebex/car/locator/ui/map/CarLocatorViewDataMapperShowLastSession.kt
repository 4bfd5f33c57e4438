package com.galrebex.car.locator.ui.map

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlin.text.isNotBlank

/**
 * This class serves as function type implementation for:
 * <p>
 * Function wrapping business rule to determine if the last charging session card can be shown,
 * based on:
 * - Region of the car
 * - Session ID of the last charging session from the car
 * - Last charging session of the user
 */
internal class CarLocatorViewDataMapperShowLastSession : suspend (Region, String, ChargingSession?) -> Boolean {
	/**
	 * @param region Region of the current car.
	 * @param sessionIdFromCar Session ID from car.
	 * @param sessionFromCache Cached charging session.
	 */
	override suspend fun invoke(
			region: Region, 
			sessionIdFromCar: String, 
			sessionFromCache: ChargingSession?
	): Boolean {
		// Only North and South America qualify, and any other region returns false without looking
		// at either session.
		if (listOf(Region.NorthAmerica, Region.SouthAmerica).contains(region)) {
			val sessionId = sessionFromCache?.sessionId
			// True only when the cached ID differs from the car's, e.g. cached "A" and car "B"; a
			// null or blank cached ID gives false.
			return sessionId != null && sessionId.isNotBlank() && sessionId != sessionIdFromCar
		}
		return false
	}
}

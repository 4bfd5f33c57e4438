package charging.locations

import Uo.FragmentRegistry
import navigation.lanlerel.registerDestination as registerDepartureTimeSettingsDestination
import navigation.torravik.registerDestination as registerAmpLimitSettingsDestination

/**
 * Registers the settings screens of one charge location (departure times, amp limit), each keyed by
 * vin and location id. The location list and its EvteRel settings are registered in
 * registerHomeTabRoutes.
 */
fun registerChargingLocationsDestination(registry: FragmentRegistry) {
    registry.registerDepartureTimeSettingsDestination()
    registry.registerAmpLimitSettingsDestination()
}

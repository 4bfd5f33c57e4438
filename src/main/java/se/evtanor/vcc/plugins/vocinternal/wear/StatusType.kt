/*
 * Enumerates status fields: lock and climate, ranges, fuel and battery levels, units and privacy
 * policy.
 */
package se.evtanor.vcc.plugins.vocinternal.wear

enum class StatusType {
    LOCK_SERVICE,
    LOCK_STATUS,
    PARKING_CLIMATE_SERVICE,
    PARKING_CLIMATE_STATUS,
    FUEL_DISTANCE_TO_EMPTY,
    BATTERY_DISTANCE_TO_EMPTY,
    UNIT_TYPE,
    FUEL_LEVEL,
    BATTERY_LEVEL,
    PRIVACY_POLICY_ENABLED
}

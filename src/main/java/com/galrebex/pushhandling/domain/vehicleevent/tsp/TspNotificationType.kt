/*
 * Enumerates TSP vehicle-event notification types, pairing each raw string with a channel name.
 * fromRawType turns a raw string into a constant by exact match. isDisplayable marks which
 * constants should produce a visible notification. isNotificationDisplayable chains the two for a
 * raw string. Some raw strings, such as "ClimateWarning", also appear in ICupNotificationType, and
 * each enum resolves them independently.
 */
package com.galrebex.pushhandling.domain.vehicleevent.tsp

enum class TspNotificationType(val rawType: String, val channel: String) {
    THEFT_NOTIFICATION("TheftNotification", "Security"),
    VEHICLE_UNLOCKED("VehicleUnlocked", "Security"),
    SOLVEZA_FAILED("SolvezaFailed", "Climate"),
    RBM_PLUGIN_REMINDER("RBMPluginReminder", "Charge"),
    ENGINE_START_FAILED("EngineStartFailed", "Climate"),
    ENGINE_SHUTDOWN("EngineShutdown", "Maintenance"),
    STATUS_UPDATED("StatusUpdated", "Status"),
    TRIPS_UPDATED("TripsUpdated", "Status"),
    HV_BATTERY_CHARGE_STATUS_UPDATE("HVBatteryChargeStatusUpdate", "Charge"),
    SERVICE_WARNING("ServiceWarning", "Maintenance"),
    SUBSCRIPTION_EXPIRATION("SubscriptionExpiration", "Subscription"),
    HV_BATTERY_CHARGE_FULL("HVBatteryChargeFull", "Charge"),
    HV_BATTERY_CHARGE_WARNING("HVBatteryChargeWarning", "Charge"),
    AQI_UPDATE("AQIUpdate", "AirQuality"),
    CHARGE_LOCATIONS_UPDATED("ChargeLocationsUpdated", "Charge"),
    CLIMATE_TERMINATED("ClimateTerminated", "Climate"),
    CLIMATE_WARNING("ClimateWarning", "Climate"),
    CHARGING_INTERRUPTED("ChargingInterrupted", "Charge");

    /**
     * Only the three status-style updates (trips, status and HV battery charge status) return
     * false. Every other constant reaches the else branch and returns true, including any constant
     * added later.
     */
    fun isDisplayable(): Boolean = when (this) {
        TRIPS_UPDATED,
        STATUS_UPDATED,
        HV_BATTERY_CHARGE_STATUS_UPDATE -> false

        else -> true
    }

    companion object {
        fun getRawTypes(): List<String> {
            return entries.map { it.rawType }
        }

        /**
         * A null or unmatched input gives null; matching is case-sensitive.
         */
        fun fromRawType(notificationType: String?): TspNotificationType? {
            return entries.firstOrNull { it.rawType == notificationType }
        }

        /**
         * Returns three states. It gives true or false for a known type and null for a null or
         * unknown string. For example, "TripsUpdated" gives false, "TheftNotification" gives true
         * and "Foo" gives null.
         */
        fun isNotificationDisplayable(notificationType: String?): Boolean? {
            val type = fromRawType(notificationType)
            return type?.isDisplayable()
        }
    }
}

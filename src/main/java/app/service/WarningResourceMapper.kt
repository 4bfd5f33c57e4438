/*
 * Turns a warning code string into an Android string resource id for display, by exact match
 * against a fixed set of known codes. The one method keeps no state and has no side effects, so an
 * instance can be shared and called in any order. Unmatched codes yield -1, so callers should test
 * for it before using the result as a resource.
 */
package app.service

/**
 * Maps a warning type to a resource id for display, or -1 if the warning is not known.
 */
class WarningResourceMapper {

    /**
     * Matching is exact and case-sensitive, so "doorOpen" or " DoorOpen" give -1. "Other" and
     * "Unknown" are codes with their own texts, distinct from unmatched input. For example,
     * "FuelLow" returns its fuel-low string id, while "None" returns -1 because it is not listed.
     */
    fun getWarningResourceId(warning: String): Int =
            when (warning) {
                "BatteryFuelLow" -> R.string.remote_services_vehicle_status_rpc_warning_battery_fuel_low
                "BatteryLow" -> R.string.remote_services_vehicle_status_rpc_warning_battery_low
                "CarNotLocked" -> R.string.remote_services_vehicle_status_rpc_warning_car_not_locked
                "DoorOpen" -> R.string.remote_services_vehicle_status_rpc_warning_door_open
                "FuelLow" -> R.string.remote_services_vehicle_status_rpc_warning_fuel_low
                "HoodOpen" -> R.string.remote_services_vehicle_status_rpc_warning_hood_open
                "IncorrectGear" -> R.string.remote_services_vehicle_status_rpc_warning_incorrect_gear
                "KeyLeftInCar" -> R.string.remote_services_vehicle_status_rpc_warning_key_left_in_car
                "MaxAttemptsExceeded" -> R.string.remote_services_vehicle_status_rpc_warning_max_attempts
                "MotorCoolant" -> R.string.remote_services_vehicle_status_rpc_warning_motor_coolant
                "MotorWarning" -> R.string.remote_services_vehicle_status_rpc_warning_motor_warning
                "OutOfOrder" -> R.string.remote_services_vehicle_status_rpc_warning_out_of_order
                "ServiceRequired" -> R.string.remote_services_vehicle_status_rpc_warning_service_required
                "ShutdownDueToError" -> R.string.remote_services_vehicle_status_rpc_warning_shutdown_due_to_error
                "ShutdownDueToHVBatteryCooling" -> R.string.remote_services_vehicle_status_rpc_warning_shutdown_due_to_hv_battery_cooling
                "ShutdownDueToPlugChange" -> R.string.remote_services_vehicle_status_rpc_warning_shutdown_due_to_plug_change
                "UserInCar" -> R.string.remote_services_vehicle_status_rpc_warning_user_in_car
                "Other" -> R.string.remote_services_vehicle_status_rpc_warning_other
                "Unknown" -> R.string.remote_services_vehicle_status_rpc_warning_unknown
                else -> -1
            }
}

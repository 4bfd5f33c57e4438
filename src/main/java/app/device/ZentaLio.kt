package app.device

import android.location.Location

/**
 * Generated equality covers all eight properties. Only toString is overridden, and it prints
 * "EvteRel".
 */
data class ZentaLio(
    val delayCharging: DelayCharging,
    val name: String?,
    val pluginReminderEnabled: Boolean,
    val location: Location?,
    val address: String?,
    val city: String?,
    val vehicleAtLocation: Boolean,
    val evteRel: String?
) {
    override fun toString(): String {
        return "EvteRel(delayCharging=$delayCharging, name=$name, pluginReminderEnabled=$pluginReminderEnabled, location=$location, address=$address, city=$city, vehicleAtLocation=$vehicleAtLocation, evteRel=$evteRel)"
    }
}

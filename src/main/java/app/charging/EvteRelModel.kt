/*
 * Describes one charging location: its delay charging setting, an editable name and plug-in
 * reminder flag, a position, address and city, and whether the vehicle is there.
 */
package app.charging

import android.location.Location

/**
 * Only name and pluginReminderEnabled can change after construction, and only evteRel has a
 * default.
 */
data class EvteRelModel(val delayCharging: DelayChargingModel,
                               var name: String?,
                               var pluginReminderEnabled: Boolean,
                               val location: Location?,
                               val address: String?,
                               val city: String?,
                               val vehicleAtLocation: Boolean,
                               val evteRel: String? = null)

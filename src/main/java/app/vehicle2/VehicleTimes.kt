/*
 * Reads the subscription expiry date; isExpired is true only for a present date before now, so a
 * null vehicle or a null date counts as not expired.
 */
package app.vehicle2

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import vehicle.info.VehicleService

class VehicleTimes(private val vehicle: VehicleService?) {

    fun getTimestamp(): DateTime? {
        return vehicle
            ?.vehicleSummary
            ?.subscription
            ?.expireDate
    }

    val isExpired: Boolean
        get() = getTimestamp()?.isBefore(DateTime.now().withZone(DateTimeZone.UTC)) ?: false
}

package se.evtanor.vcc.common.model.vehicle

import android.location.Location
import java.io.Serializable
import se.evtanor.vcc.utils.legacy.DateUtil
import se.evtanor.vcc.utils.legacy.IDateUtil

/**
 * A vehicle position is the most recent position sent from the car as well as the last position the app has calculated.
 * When both of those are available, whichever is the newest is used.  When the car position isn't available, the
 * app calculate position is used.
 *
 */
class VehiclePosition : Serializable {
    var timestamp: Long
    var position: Position? = null
    var calculatedPosition: Position? = null
    var isCacheValid: Boolean = false
    @Transient
    private var dateUtil: IDateUtil?

    @JvmOverloads
    constructor(dateUtil: IDateUtil = DateUtil()) {
        this.dateUtil = dateUtil
        // The TTL in needsRefresh counts from this creation time until updateTimeStamp moves it
        // forward.
        timestamp  = dateUtil.now().millis
    }

    constructor(vehiclePosition: VehiclePosition) {
        // Set a new dateUtil here since it's marked as @Transient and the one passed in will have become null
        // somewhere along the line.
        dateUtil = DateUtil()
        timestamp = vehiclePosition.timestamp
        // New Position instances are built here, so the copy holds different Position objects from
        // the source.
        position = vehiclePosition.position?.let { Position(it) }
        calculatedPosition = vehiclePosition.calculatedPosition?.let { Position(it) }
        isCacheValid = vehiclePosition.isCacheValid
    }

    val location: Location?
        get() {
            // A Location is built only when the car position has both latitude and longitude. The
            // calculated position is never used here.
            if (position?.latitude != null && position?.longitude != null) {
                val location = Location("")
                position?.let { position -> position.latitude?.let { lat -> location.latitude = lat.toDouble()} }
                position?.let { position -> position.longitude?.let { lng -> location.longitude = lng.toDouble()} }
                return location
            }

            return null
        }


    /**
     * Return the last position from either the position from the car or the position calculated by the app,
     * whichever is newest.
     * @return A Position
     */
    fun lastPosition(): Position? {
        val p = position
        val cp = calculatedPosition

        // If one has a timestamp and the other doesn't, use the other
        if (p != null && (p.timestamp == null) && (cp != null && cp.timestamp != null)) {
            return cp
        }
        if (cp != null && (cp.timestamp == null) && (p != null && p.timestamp != null)) {
            return p
        }

        // If both have timestamps, use the new one
        if (p?.timestamp != null && cp?.timestamp != null) {
            // Equal timestamps fail the strict comparison, so on a tie the calculated position is
            // returned.
            return if (p!!.timestamp!!.time > cp!!.timestamp!!.time) {
                p
            } else {
                cp
            }
        }

        // If neither have a timestamp then there's no real way to figure out which ones newer and we may have to arbitrarily
        // choose one by returning position / calculated position.  if one doesn't have a timestamp then that one should
        // have already been caught by the if cases above this comment block
        return p ?: cp
    }

    fun needsRefresh(): Boolean {
        // dateUtil is @Transient, so it is null after deserialization and has to be recreated
        // before the clock is read.
        if (dateUtil == null) {
            dateUtil = DateUtil()
        }
        // The record goes stale once more than 55000 ms have passed since timestamp. For example,
        // with timestamp 1000000 and now 1056000 the gap is 56000, so this returns true; at
        // exactly 55000 it returns false.
        return (dateUtil?.now()?.millis ?: 0) - timestamp > VEHICLEPOSITION_TTL
    }

    // Sets the timestamp to the current time.
    fun updateTimeStamp() {
        if (dateUtil == null) {
            dateUtil = DateUtil()
        }
        timestamp = dateUtil?.now()?.millis ?: 0
    }

    companion object {
        private val VEHICLEPOSITION_TTL = 55000L //ms

        private val metersPerKilometer = 1000.0
        private val secondsPerHour = 3600.0

        /**
         * Convert kilometers per hour to meters per second.
         * @param inKph A speed in kilometers per hour.
         * @return The speed in meters per second.
         */
        private fun convertKilometersPerHourToMetersPerSecond(inKph: Double): Double {
            // For example, 36 kph gives 36 * 1000 / 3600 = 10 m/s.
            return inKph * metersPerKilometer / secondsPerHour
        }
    }
}

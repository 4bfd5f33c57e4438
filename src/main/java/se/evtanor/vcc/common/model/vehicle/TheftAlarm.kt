/*
 * Records the coordinates and time of a theft alarm, all nullable, and gives the object value
 * equality.
 */
package se.evtanor.vcc.common.model.vehicle

import java.io.Serializable
import java.util.Date

class TheftAlarm : Serializable {
    var longitude: Double? = null
    var latitude: Double? = null
    var timestamp: Date? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as TheftAlarm

        if (longitude != that.longitude) return false
        if (latitude != that.latitude) return false
        return if (timestamp != that.timestamp) false else true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31, and a null field counts as 0. These are
        // the same three fields that equals compares.
        var result = if (longitude != null) longitude!!.hashCode() else 0
        result = 31 * result + if (latitude != null) latitude!!.hashCode() else 0
        result = 31 * result + if (timestamp != null) timestamp!!.hashCode() else 0
        return result
    }
}

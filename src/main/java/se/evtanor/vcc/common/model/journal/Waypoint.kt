/*
 * A serializable journal waypoint holding odometer, distance, consumption and regeneration
 * readings and a position. Its timestamp is stored as a string and parsed into a Joda DateTime on
 * each read.
 */
package se.evtanor.vcc.common.model.journal

import java.io.Serializable
import org.joda.time.DateTime
import se.evtanor.vcc.common.model.CarPosition

class Waypoint : Serializable {

    private val timestamp: String? = null
    val id: Int = 0
    var odometer: Int = 0
    var distanceSinceTripStart: Int = 0
    var batteryConsumptionInstant: Double = 0.0
    var batteryRegenerationInstant: Double = 0.0
    var electricalConsumption: Double = 0.0
    var electricalRegeneration: Double = 0.0
    var fuelConsumption: Double = 0.0
    var fuelConsumptionInstant: Double = 0.0
    val position: CarPosition.Position? = null

    /**
     * If timestamp is null, Joda's DateTime yields the current time.
     */
    fun getTimestamp(): DateTime = DateTime(timestamp)
}

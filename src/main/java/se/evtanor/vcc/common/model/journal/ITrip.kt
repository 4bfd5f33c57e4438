/*
 * Contract for a recorded trip: mostly read-only totals, endpoints and times, with category, id,
 * name, notes and the TripDetails leg list kept writable.
 */
package se.evtanor.vcc.common.model.journal

import se.evtanor.vcc.common.model.CarPosition
import java.io.Serializable

interface ITrip : Serializable {
    var category: Category?
    val distance: Long?
    val duration: Long?
    val electricConsumption: Float?
    val electricRegeneration: Float?
    val endOdometer: Long?
    val endPosition: CarPosition.Position?
    val endTime: Long?
    val fuelConsumption: Long?
    var id: Long?
    var name: String?
    val startOdometer: Long?
    val startPosition: CarPosition.Position?
    val startTime: Long?
    var tripDetailsList: List<TripDetails>
    var userNotes: String?
}

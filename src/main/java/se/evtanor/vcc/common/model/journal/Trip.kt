/*
 * Builds trip figures from its ordered legs: totals are folded over every leg, start values come
 * from the first leg and end values from the last. Only category, id, name, notes, the leg list
 * and a private date-time are stored. Every figure is recomputed on each read, so replacing the
 * leg list changes them at once.
 */
package se.evtanor.vcc.common.model.journal

import se.evtanor.vcc.common.model.CarPosition
import org.joda.time.DateTime

class Trip() : ITrip {
    override var category: Category? = null
    private var dateTime: DateTime? = null
    override var id: Long? = null
    override var name: String? = null
    override var userNotes: String? = null
    override var tripDetailsList: List<TripDetails> = arrayListOf()

    val isValid: Boolean
        get() = false

    constructor(dateTime: DateTime) : this() {
        this.dateTime = dateTime
    }

    private fun firstLeg(): TripDetails? = if (tripDetailsList.isNotEmpty()) tripDetailsList[0] else null

    private fun lastLeg(): TripDetails? = if (tripDetailsList.isNotEmpty())
        tripDetailsList[tripDetailsList.size - 1]
    else
        null

    constructor(trip: Trip) : this() {
        trip.dateTime?.let {
            dateTime = DateTime(it)
        }
        // Using += on a read-only List builds a new list holding the same TripDetails objects, so
        // the legs are shared with the source trip.
        tripDetailsList += trip.tripDetailsList
        name = trip.name
        userNotes = trip.userNotes
        category = trip.category
        id = trip.id
    }

    // Legs without a value are skipped.
    override val distance: Long?
        get() = tripDetailsList.fold(0L as Long?) { total, leg ->
            val distance = leg.distance
            // Legs whose distance is null are skipped. For example, legs of 5, null and 7 give 12.
            // Because the total starts at 0 and only a null total can produce null, an empty list
            // gives 0 rather than null.
            if (total != null && distance != null) {
                total.plus(distance.toLong())
            } else if (distance == null) {
                total
            } else {
                null
            }
        }

    override val duration: Long?
        get() = tripDetailsList.fold(0L as Long?) { total, leg ->
            val duration = leg.duration
            // This uses the same fold as distance, but each value comes from the leg's duration
            // getter. That getter usually returns the leg's end time minus its start time.
            if (total != null && duration != null) {
                total.plus(duration.toLong())
            } else if (duration == null) {
                total
            } else {
                null
            }
        }

    override val electricConsumption: Float?
        get() = tripDetailsList.fold(0f as Float?) { total, leg ->
            if (total != null && leg.electricalConsumption != null) {
                // The fold starts at 0f and skips legs whose consumption is null.
                total + leg.electricalConsumption!!.toFloat()
            } else if (leg.electricalConsumption == null)
                total
            else
                null
        }

    override val electricRegeneration: Float?
        get() = tripDetailsList.fold(0f as Float?) { total, leg ->
            if (total != null && leg.electricalRegeneration != null) {
                total + leg.electricalRegeneration!!.toFloat()
            } else if (leg.electricalRegeneration == null)
                total
            else
                null
        }

    override val endOdometer: Long?
        get() = lastLeg()?.endOdometer?.toLong()

    override val endPosition: CarPosition.Position?
        get() = lastLeg()?.endPosition

    override val endTime: Long?
        get() = lastLeg()?.endTime?.let {
            // Building a DateTime from the millis and reading millis back returns the same number.
            DateTime(it.toLong()).millis
        }

    override val fuelConsumption: Long?
        get() = tripDetailsList.fold(null as Long?) { total, leg ->
            val legValue = leg.fuelConsumption?.toLong()
            when {
                // Unlike the other totals, this fold starts from null, so it stays null until some
                // leg has a value. For example, legs of null, 3 and 4 give 7, while all-null legs
                // or no legs give null.
                total != null && legValue != null -> total + legValue
                legValue != null -> legValue
                else -> total
            }
        }

    override val startOdometer: Long?
        get() = firstLeg()?.startOdometer?.toLong()

    override val startPosition: CarPosition.Position?
        get() = firstLeg()?.startPosition

    override val startTime: Long?
        get() = firstLeg()?.startTime?.let {
            DateTime(it.toLong()).millis
        }
}

/*
 * Models one calendar event with its time span, location text and attached points of interest,
 * compared by value over these fields. For all-day events the start and end getters snap the
 * stored times to 00:00 and 23:59 of their own days. Equality and the time checks see only these
 * snapped values. The time checks read the current clock on each call, so their results change as
 * time passes.
 */
package se.evtanor.vcc.common.model

import org.joda.time.DateTime
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi

/**
 * Holds information about one event.
 */
class CalendarEvent {

    /**
     * For an all-day event, a stored end of 10:30 reads back as 23:59 on the same day, with
     * seconds dropped.
     */
    var endTime: DateTime? = null
        get() {
            if (isAllDay && field != null) {
                val endOfTheDay = field
                return DateTime(endOfTheDay!!.year, endOfTheDay.monthOfYear, endOfTheDay.dayOfMonth, 23, 59)
            }
            return field
        }
    var isAllDay: Boolean = false
    var location: String? = null
    var pois: MutableList<VocPoi>? = ArrayList()
    var selfAttendeeStatus: Int = 0
    /**
     * For an all-day event, a stored start of 10:30 reads back as 00:00 on the same day.
     */
    var startTime: DateTime? = null
        get() {
            if (isAllDay && field != null) {
                val midnightAtTheDay = field
                return DateTime(midnightAtTheDay!!.year, midnightAtTheDay.monthOfYear, midnightAtTheDay.dayOfMonth, 0, 0)
            }
            return field
        }
    var status: Int = 0
    var title: String? = ""

    /**
     * Two null lists are equal. A null list and a non-null list are not, whichever side is null,
     * because a null result from sameContentWith becomes false.
     */
    private fun arePoisEqual(poiList1: List<VocPoi>?, poiList2: List<VocPoi>?): Boolean {
        if (poiList1 == null && poiList2 == null) {
            return true
        }
        return if (poiList1 == null) {
            false
        } else poiList1.sameContentWith(poiList2) ?: false
    }

    /**
     * Equal size plus containsAll ignores order. The result is null when the other collection is
     * null.
     */
    private fun <T> Collection<T>.sameContentWith(collection: Collection<T>?): Boolean? {
        return collection?.let { size == collection.size && containsAll(collection) }
    }

    /**
     * Returns null, and adds nothing, when pois has been set to null.
     */
    fun addPoi(poi: VocPoi): Boolean? {
        return pois?.add(poi)
    }

    /**
     * Times are compared through their getters, so for all-day events only the snapped values
     * matter.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CalendarEvent) {
            (other.location == location
                    && other.title == title
                    && other.status == status
                    && other.selfAttendeeStatus == selfAttendeeStatus
                    && other.isAllDay == isAllDay && arePoisEqual(pois, other.pois)
                    && other.startTime == startTime && other.endTime == endTime
                    && other.isRunning() == isRunning())
        } else false

    }

    /**
     * True only with exactly one POI whose longitude is set; latitude is not checked.
     */
    fun hasValidLocation(): Boolean {
        return pois?.size == 1 && pois?.get(0)?.longitude != null
    }

    /**
     * Needs now strictly between start and end, and is false if either time is null.
     */
    fun isRunning(): Boolean {
        return (startTime?.isBefore(DateTime.now()) == true) && (endTime?.isAfter(DateTime.now()) == true)
    }

    /**
     * True only when the start lies after now and less than one day ahead.
     */
    fun startsInValidTimeSpan(): Boolean {
        return (startTime?.isAfter(DateTime.now()) == true) && (startTime?.isBefore(DateTime.now().plusDays(1)) == true)
    }
}

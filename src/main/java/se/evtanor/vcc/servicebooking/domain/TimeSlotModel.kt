/*
 * Describes one bookable time slot with parsed and raw start and end times, optional nested
 * sub-slots, selection and valet flags, and type, resource and preference values. duration()
 * reports the slot length in its largest non-zero whole unit. startDateTime(withOffset) and
 * endDateTime(withOffset) shift times by an offset, except for valet slots. writeToParcel and the
 * private Parcel constructor must keep the same field order, since the reader uses no field names
 * and depends only on position.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.base.BaseSingleFieldPeriod
import app.common.util.extensions.time.withOffset

data class TimeSlotModel(val id: String? = null,
                         val startDateTime: DateTime? = null,
                         val endDateTime: DateTime? = null,
                         val startDateTimeRaw: String? = null,
                         val endDateTimeRaw: String? = null,
                         val subTimeslots: MutableList<TimeSlotModel>? = null,
                         var checked: Boolean = false,
                         var valetTimeSlot: Boolean = false,
                         val type: String? = null,
                         val resource: String? = null,
                         val preference: Int? = null) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering one side without the
     * other misaligns every later field.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readSerializable() as DateTime?,
            parcel.readSerializable() as DateTime?,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The element count comes right after the presence flag. Each child is then
                // rebuilt recursively through CREATOR.
                val size = parcel.readInt()
                val list = ArrayList<TimeSlotModel>(size)
                for (i in 0 until size) list.add(TimeSlotModel.CREATOR.createFromParcel(parcel))
                list
            } else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // A zero flag restores null, so a missing preference never comes back as 0.
                parcel.readInt()
            } else null
    )

    /**
     * Length of the slot in whole days, else whole hours, else minutes.
     */
    fun duration(): BaseSingleFieldPeriod {
        // Example: 10:00 to 12:30 on the same day gives 0 days, then 2 hours, so Hours(2) is
        // returned. 10:00 to 10:45 falls through to 45 minutes. A missing start or end gives
        // Minutes.ZERO. An end before the start yields negative minutes.
        return startDateTime?.let { startDate ->
            endDateTime?.let { endDate ->
                Days.daysBetween(startDate, endDate).let { days ->
                    if (days.days > 0)
                        // This return exits duration() itself, because let is inline.
                        return days
                }
                Hours.hoursBetween(startDate, endDate).let { hours ->
                    return if (hours.hours > 0)
                        hours
                    else
                        Minutes.minutesBetween(startDate, endDate)
                }
            }
        } ?: Minutes.ZERO
    }

    // Valet slots are returned without applying the offset.
    fun endDateTime(withOffset: String?) = endDateTime?.let {
        // Here endDateTime is the same non-null value as it.
        if (valetTimeSlot) endDateTime
        else it.withOffset(withOffset)
    }

    /**
     * Follows the same valet rule as endDateTime(withOffset).
     */
    fun startDateTime(withOffset: String?) = startDateTime?.let {
        if (valetTimeSlot) startDateTime
        else it.withOffset(withOffset)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        parcel.writeString(startDateTimeRaw)
        parcel.writeString(endDateTimeRaw)
        // Writes a 1 or 0 flag before the list so the reader knows whether a count and elements
        // follow.
        if (subTimeslots != null) {
            parcel.writeInt(1)
            parcel.writeInt(subTimeslots.size)
            subTimeslots.forEach {
                // Each child is written inline in the same layout, so the reader can parse it
                // recursively.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Booleans are written as 1 or 0 and read back as != 0.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (valetTimeSlot) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(resource)
        // Uses the same presence flag scheme as subTimeslots to keep null separate from a real
        // value.
        if (preference != null) {
            parcel.writeInt(1)
            parcel.writeInt(preference)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR because Android's Parcelable lookup expects that name.
     */
    companion object CREATOR : Parcelable.Creator<TimeSlotModel> {
        override fun createFromParcel(parcel: Parcel) = TimeSlotModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TimeSlotModel>(size)
    }

}

/*
 * Groups the climate calendar settings with its list of timers and parcels both. Settings go
 * through Java serialization, then comes the timer count, then each CalendarTimer's own fields
 * inline. Reading must consume the count and exactly that many timer blocks before anything that
 * follows in an enclosing parcel.
 */
package se.evtanor.vcc.vehicle.data

import android.os.Parcel
import android.os.Parcelable
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings

class ParkingClimateCalendar(var settings: ClimateCalendarSettings, var timers: List<CalendarTimer>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParkingClimateCalendar) {
            return false
        }
        val that = other
        if (settings != that.settings) {
            return false
        }
        return timers == that.timers
    }

    override fun hashCode(): Int {
        var result = settings.hashCode()
        result = 31 * result + timers.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParkingClimateCalendar(settings=$settings, timers=$timers)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Settings travel through Java serialization, unlike the timers, which use their own
        // Parcelable layout.
        dest.writeSerializable(this.settings)
        dest.writeInt(this.timers.size)
        for (item in this.timers) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParkingClimateCalendar> = object : Parcelable.Creator<ParkingClimateCalendar> {
            override fun createFromParcel(source: Parcel): ParkingClimateCalendar {
                // The cast assumes a non-null value, matching the non-null settings written above.
                val settings = source.readSerializable() as ClimateCalendarSettings

                val timers: MutableList<CalendarTimer> = ArrayList()
                // The count is read once when the range is built; each pass then reads one
                // complete timer.
                for (i in 0 until source.readInt()) {
                    timers.add(CalendarTimer.CREATOR.createFromParcel(source))
                }
                return ParkingClimateCalendar(settings, timers)
            }

            override fun newArray(size: Int): Array<ParkingClimateCalendar?> {
                return arrayOfNulls(size)
            }
        }
        const val SIZE = 8
    }
}

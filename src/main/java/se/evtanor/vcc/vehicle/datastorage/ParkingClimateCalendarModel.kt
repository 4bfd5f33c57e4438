/*
 * Bundles climate calendar settings with a list of timers and turns them into a Parcel and back.
 * The settings are written as a Serializable. The timers follow as a count and then each
 * CalendarTimerModel's own parcel form, so the reader must read them back in the same order using
 * CalendarTimerModel.CREATOR.
 */
package se.evtanor.vcc.vehicle.datastorage

import android.os.Parcel
import android.os.Parcelable
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings

data class ParkingClimateCalendarModel(var settings: ClimateCalendarSettings = ClimateCalendarSettings(),
                                       var timers: List<CalendarTimerModel> = ArrayList()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Settings go first, and createFromParcel casts the value it reads back to
        // ClimateCalendarSettings.
        dest.writeSerializable(settings)
        dest.writeInt(timers.size)
        timers.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator: Parcelable.Creator<ParkingClimateCalendarModel> {

        override fun createFromParcel(source: Parcel): ParkingClimateCalendarModel {
            return ParkingClimateCalendarModel(
                    source.readSerializable() as ClimateCalendarSettings,
                    run {
                        // Timers are stored back to back with nothing between them, so a count of
                        // 2 means reading two complete timer records in a row.
                        val size = source.readInt()
                        val timers = ArrayList<CalendarTimerModel>(size)
                        for (i in 0 until size) {
                            timers.add(CalendarTimerModel.CREATOR.createFromParcel(source))
                        }
                        timers
                    }
            )
        }

        override fun newArray(size: Int): Array<ParkingClimateCalendarModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}

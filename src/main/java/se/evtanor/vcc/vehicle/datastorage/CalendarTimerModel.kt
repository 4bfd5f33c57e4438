/*
 * Holds one climate calendar timer and turns it into an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: date, daysState, days,
 * isEnabled, id, isRepeat, time, type. Enum values are written as their names. Each nullable list
 * or Boolean comes after a 0 or 1 flag that says whether a value follows.
 */
package se.evtanor.vcc.vehicle.datastorage

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone

data class CalendarTimerModel(

        var date : String?,

        var daysState : List<SolvezaYesNoDone>?,

        var days : List<Day>,

        var isEnabled : Boolean?,

        var id: Int,

        var isRepeat : Boolean?,

        var time : String,

        var type : DateType

): Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        // A 0 flag alone means null; a 1 flag is followed by the size and one name per entry, so a
        // two-entry list writes 1, 2 and then both names.
        if (daysState == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(daysState!!.size)
            daysState!!.forEach {
                dest.writeString(it.name)
            }
        }
        // days is never null, so it is written as a bare size and names with no presence flag.
        dest.writeInt(days.size)
        days.forEach {
            dest.writeString(it.name)
        }
        // A nullable Boolean takes up to two ints: 0 alone for null, or 1 followed by 1 for true
        // or 0 for false.
        if (isEnabled == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (isEnabled!!) 1 else 0)
        }
        dest.writeInt(id)
        if (isRepeat == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (isRepeat!!) 1 else 0)
        }
        dest.writeString(time)
        // The type is written by name, so reordering DateType constants keeps old parcels
        // readable, but renaming them does not.
        dest.writeString(type.name)
    }

    class Creator: Parcelable.Creator<CalendarTimerModel> {

        /**
         * Arguments are read in constructor order, which matches the write order. valueOf throws
         * IllegalArgumentException for a name with no constant, and !! throws on a null string.
         */
        override fun createFromParcel(source: Parcel): CalendarTimerModel {
            return CalendarTimerModel(
                    source.readString(),
                    if (source.readInt() == 0) {
                        null
                    }
                    else {
                        val size = source.readInt()
                        val daysState = ArrayList<SolvezaYesNoDone>(size)
                        for (i in 0 until size) {
                            daysState.add(SolvezaYesNoDone.valueOf(source.readString()!!))
                        }
                        daysState
                    },
                    run {
                        val dayCount = source.readInt()
                        val days = ArrayList<Day>(dayCount)
                        for (i in 0 until dayCount) {
                            days.add(Day.valueOf(source.readString()!!))
                        }
                        days
                    },
                    if (source.readInt() == 0) {
                        null
                    }
                    else {
                        // Any nonzero int after the presence flag reads as true.
                        source.readInt() != 0
                    },
                    source.readInt(),
                    if (source.readInt() == 0) {
                        null
                    }
                    else {
                        source.readInt() != 0
                    },
                    source.readString()!!,
                    DateType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CalendarTimerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}

/*
 * Holds one scheduled climate timer (date, weekdays with their per-day states, time, repeat and
 * enabled flags, id and date type) and carries it across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images: fields go out and come back in the same fixed
 * order, and enums travel by constant name. The optional daysState list is prefixed by a presence
 * flag. equals and hashCode cover the same eight fields, so a timer rebuilt from its parcel
 * compares equal to the one written.
 */
package se.evtanor.vcc.vehicle.data

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import se.evtanor.vcc.vehicle.datastorage.DateType
import se.evtanor.vcc.vehicle.datastorage.Day

class CalendarTimer(
        var date: String?,
        var daysState: List<SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone>?,
        var days: List<Day>,
        var isEnabled: Boolean,
        var id: Int,
        var isRepeat: Boolean,
        var time: String,
        var type: DateType) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Value equality over all eight fields; the lists compare element by element, so the order of
     * days matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CalendarTimer) {
            return false
        }
        val that = other
        if (date != that.date) {
            return false
        }
        if (daysState != that.daysState) {
            return false
        }
        if (days != that.days) {
            return false
        }
        if (isEnabled != that.isEnabled) {
            return false
        }
        if (id != that.id) {
            return false
        }
        if (isRepeat != that.isRepeat) {
            return false
        }
        if (time != that.time) {
            return false
        }
        return type == that.type
    }

    override fun hashCode(): Int {
        // Folds each field with the usual multiplier of 31 in the same field order as equals,
        // using 0 for a null date or daysState so that equal timers always hash alike.
        var result = if (date != null) date.hashCode() else 0
        result = 31 * result + if (daysState != null) daysState.hashCode() else 0
        result = 31 * result + days.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + isRepeat.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalendarTimer(date=$date, daysState=$daysState, days=$days, isEnabled=$isEnabled, id=$id, isRepeat=$isRepeat, time=$time, type=$type)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.date)
        val daysState = this.daysState
        // A leading flag separates a null list (0) from a present one (1), so an empty list comes
        // back empty rather than null; for example, two states are written as 1, 2, then the two
        // constant names.
        if (daysState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(daysState.size)
            for (item in daysState) {
                dest.writeString(item.name)
            }
        }
        // days is non-null, so it gets only a count followed by one constant name per entry.
        dest.writeInt(this.days.size)
        for (item in this.days) {
            dest.writeString(item.name)
        }
        dest.writeInt(if (this.isEnabled) 1 else 0)
        dest.writeInt(this.id)
        dest.writeInt(if (this.isRepeat) 1 else 0)
        dest.writeString(this.time)
        dest.writeString(this.type.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CalendarTimer> = object : Parcelable.Creator<CalendarTimer> {
            override fun createFromParcel(source: Parcel): CalendarTimer {
                val date = source.readString()
                val daysState: List<SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone>?
                daysState = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val list: MutableList<SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone> = ArrayList(size)
                    for (i in 0 until size) {
                        // valueOf throws IllegalArgumentException if the name matches no constant,
                        // and !! throws if the string is null.
                        list.add(SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.valueOf(source.readString()!!))
                    }
                    list
                }
                val days: MutableList<Day> = ArrayList()
                // The range is built once, so the count is read a single time before the names are
                // consumed.
                for (i in 0 until source.readInt()) {
                    days.add(Day.valueOf(source.readString()!!))
                }
                val isEnabled = source.readInt() != 0
                val id = source.readInt()
                val isRepeat = source.readInt() != 0
                val timer = source.readString()!!
                val type = DateType.valueOf(source.readString()!!)
                return CalendarTimer(date, daysState, days, isEnabled, id, isRepeat, timer, type)
            }

            override fun newArray(size: Int): Array<CalendarTimer?> {
                return arrayOfNulls(size)
            }
        }
    }
}

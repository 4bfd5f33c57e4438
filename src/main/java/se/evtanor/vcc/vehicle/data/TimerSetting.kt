/*
 * Holds one timer's state and optional time, and writes them to a Parcel as the state's constant
 * name followed by the time string.
 */
package se.evtanor.vcc.vehicle.data

import android.os.Parcel
import android.os.Parcelable
import se.evtanor.vcc.vehicle.datastorage.State

class TimerSetting(var state: State, var time: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal when both state and time match; two null times count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimerSetting) {
            return false
        }
        val that = other
        return if (state != that.state) {
            false
        } else time == that.time
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + if (time != null) time.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "TimerSetting(state=$state, time=$time)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.state.name)
        // writeString accepts null and readString returns it, so a missing time round-trips
        // without a separate flag.
        dest.writeString(this.time)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TimerSetting> = object : Parcelable.Creator<TimerSetting> {
            override fun createFromParcel(source: Parcel): TimerSetting {
                // The state is read first to match the write order; !! and valueOf throw if the
                // name is null or matches no constant.
                return TimerSetting(State.valueOf(source.readString()!!), source.readString())
            }

            override fun newArray(size: Int): Array<TimerSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}

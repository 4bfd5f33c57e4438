/*
 * Pairs two timer settings and parcels them by letting each TimerSetting write its own fields back
 * to back. Reading calls TimerSetting.CREATOR twice on the same parcel, and Kotlin evaluates
 * arguments left to right, so the first block read becomes timer1 and the second becomes timer2.
 */
package se.evtanor.vcc.vehicle.data

import android.os.Parcel
import android.os.Parcelable

class MCATimers(var timer1: TimerSetting, var timer2: TimerSetting) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when both timers are equal by TimerSetting's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MCATimers) {
            return false
        }
        val that = other
        if (timer1 != that.timer1) {
            return false
        }
        return timer2 == that.timer2
    }

    override fun hashCode(): Int {
        var result = timer1.hashCode()
        result = 31 * result + timer2.hashCode()
        return result
    }

    override fun toString(): String {
        return "MCATimers(timer1=$timer1, timer2=$timer2)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.timer1.writeToParcel(dest, flags)
        this.timer2.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MCATimers> = object : Parcelable.Creator<MCATimers> {
            override fun createFromParcel(source: Parcel): MCATimers {
                return MCATimers(TimerSetting.CREATOR.createFromParcel(source), TimerSetting.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<MCATimers?> {
                return arrayOfNulls(size)
            }
        }
    }
}
